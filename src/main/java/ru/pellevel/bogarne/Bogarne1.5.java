package ru.pellevel.bogarne;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import java.util.Random;

/**
 * Activity whose konec() plays a fixed 74-second ending: a growing message, cards scattered once a
 * second, then the activity closes itself.
 */
public class Bogarne1 extends AppCompatActivity {

    /**
     * konec() truncates this with (int) before doubling it. Any value below 1 becomes 0, and
     * Random.nextInt(0) throws IllegalArgumentException, so it must be at least 1 before konec()
     * runs.
     */
    private float SPOT_DIAMETER;
    private RelativeLayout mLayout;

    private Button help;
    private Button loop;
    private TextView help_txt;

    private TextView status;

    /**
     * Eight drawables, picked in konec() by act-1. act must be 1..8 there; 0 or 9 throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] rub=  {
            R.drawable.stone8,
            R.drawable.stone9,
            R.drawable.stone6,
            R.drawable.stone7,
            R.drawable.stone5,
            R.drawable.stone4_,
            R.drawable.stone2,
            R.drawable.stone3,

            } ;

    private int shir;          // ширина рабочей зоны
    /**
     * 1-based index into rub. Its initial 0 is not a valid value for konec(), so it must be
     * assigned first.
     */
    private int act=0;


    /**
     * Only the value 0 makes konec() start MyService; any other value leaves it off.
     */
    private int muz=0;   // настройка музыки


    /**
     * card and ramka must each hold at least razmer views. konec() walks ramka over all razmer
     * slots and card over the first razmer-2.
     */
    private ImageView card[];
    private ImageView ramka[];
    /**
     * If razmer is 2 or less, the card loops in konec() run zero times and only the message and
     * the exit remain.
     */
    int razmer;      //  размер массивов спрайтов

    /**
     * Created with the no-argument constructor, so it binds to the looper of the thread that
     * builds the activity, the main thread. Every callback posted in konec() runs there and
     * touches views directly.
     */
    private Handler handler1 = new Handler();

    /**
     * konec() sets this false at its very start, while the activity stays open for 74 more
     * seconds.
     */
    private boolean game=false;


            /**
             * Ends the round. It swaps the music services, shows the closing message, sets every
             * played card to rub[act-1] and strips the frames. It then queues the whole timeline
             * on handler1: 72 random scatter ticks at 1 s..72 s, one wide scatter at 73 s, and
             * removal plus finish() at 74 s. Preconditions: act is 1..8, SPOT_DIAMETER is at least
             * 1, card and ramka are at least razmer long. The method returns at once; everything
             * after the first OverAnimate loop happens in callbacks.
             */
            public void konec() {

                       // Cleared before any view work, so game reads false for the whole time the
                       // ending plays.
                       game=false;

                        // Stopped whatever muz is; stopService on a service that is not running
                        // just returns false.
                        stopService(new Intent(Bogarne1.this, MyService_B.class));

                       // With muz == 0, MyService starts here and is stopped again by the 74 s
                       // callback. With other values that later stopService finds nothing to stop.
                       if (muz == 0) {
                           startService(new Intent(Bogarne1.this, MyService.class));
                       }

        Random wheel = new Random();

        // Status and help text are hidden so only the closing message and the cards stay on
        // screen.
        status.setVisibility(View.INVISIBLE);
       help_txt.setVisibility(View.INVISIBLE);

                // Built at runtime and added to mLayout. Nothing here removes it; it goes away
                // with the activity on finish().
                final TextView home = new TextView(Bogarne1.this);
                mLayout.addView(home);

                // The font file name comes from the font6 string resource.
                // Typeface.createFromAsset throws a RuntimeException if that asset is missing.
                Typeface typeFace=Typeface.createFromAsset(getAssets(), getString(R.string.font6));
                home.setTypeface(typeFace);
                // Unit is sp, the default for setTextSize(float).
                home.setTextSize(50);
                // Width shir makes the text wrap inside the working area.
                home.setWidth(shir);
                home.setTextColor(Color.RED);
                // White shadow with radius 2, shifted 2 right and 2 down, in pixels.
                home.setShadowLayer(2,2,2, Color.WHITE);

       // INVISIBLE views get no touch events, so help and loop cannot be pressed while the ending
       // plays.
       help.setVisibility(View.INVISIBLE);
      loop.setVisibility(View.INVISIBLE);


                home.setVisibility(View.VISIBLE);

        // Starting at scale 0 lets the animate() call below grow the text from nothing to full
        // size.
        home.setScaleX(0);
        home.setScaleY(0);

        home.setText(R.string.paradis_2);

        // Takes 5000 ms, so the first four scatter ticks (1 s..4 s) run while the text is still
        // growing.
        home.animate().scaleY(1f).scaleX(1f).setDuration(5000);

                // Every played card gets the same face, rub[act-1]. Indices razmer-2 and razmer-1
                // are not touched here or anywhere else in konec().
                for (int i=0; i<razmer-2; i++) {
                    card[i].setImageResource(rub[act-1]);
                }

                // removeView takes the frames out of the hierarchy rather than hiding them. For a
                // view that is not a child of mLayout it does nothing.
                for (int i=0; i<razmer; i++) {                           // убираем рамки
                    mLayout.removeView(ramka[i]);
                }

                          // The first move gets the float SPOT_DIAMETER*2, e.g. 37.6 gives 75.2.
                          // The later ticks get whole numbers only.
                          for (int i=0; i<razmer-2; i++) {

                    OverAnimate(i, SPOT_DIAMETER*2);
                }

                // раз в секунду разбрасываем карты случайно, в конце закрываем активити

                handler1.postDelayed(new Runnable() {
                    public void run() {
                        Random wheel = new Random();
            // The cast binds before the multiply: (int)37.6*2 = 37*2 = 74, so zz is 0..73. Below 1
            // the bound becomes 0 and nextInt throws.
            int zz = wheel.nextInt((int)SPOT_DIAMETER*2);
            // 0..89.
            int rotation = wheel.nextInt(90);

            // zz and rotation are drawn once per tick, so all cards get the same offset and angle
            // in the same tick.
            for (int i=0; i<razmer-2; i++) {

                OverAnimate2(i, zz,rotation);
            }
                    }
                }, 1000);

                // Every tick is posted now, with its own delay counted from this call rather than
                // chained to the previous tick. A late tick does not push the later ones back, and
                // they stay 1000 ms apart up to 72000.
                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 2000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 3000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 4000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 5000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 6000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 7000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 8000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 9000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 10000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 11000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 12000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 13000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 14000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 15000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 16000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 17000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 18000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 19000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 20000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 21000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 22000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 23000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 24000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 25000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 26000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 27000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 28000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 29000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 30000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 31000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 32000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 33000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 34000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 35000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 36000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 37000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 38000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 39000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, zz,rotation);
                }
            }
        }, 40000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, zz,rotation);
                }
            }
        }, 41000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, zz,rotation);
                }
            }
        }, 42000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, zz,rotation);
                }
            }
        }, 43000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, zz,rotation);
                }
            }
        }, 44000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, zz,rotation);
                }
            }
        }, 45000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, zz,rotation);
                }
            }
        }, 46000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, zz,rotation);
                }
            }
        }, 47000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, zz,rotation);
                }
            }
        }, 48000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, zz,rotation);
                }
            }
        }, 49000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, zz,rotation);
                }
            }
        }, 50000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, zz,rotation);
                }
            }
        }, 51000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, zz,rotation);
                }
            }
        }, 52000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, zz,rotation);
                }
            }
        }, 53000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, zz,rotation);
                }
            }
        }, 54000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, zz,rotation);
                }
            }
        }, 55000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, zz,rotation);
                }
            }
        }, 56000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, zz,rotation);
                }
            }
        }, 57000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, zz,rotation);
                }
            }
        }, 58000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, zz,rotation);
                }
            }
        }, 59000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, zz,rotation);
                }
            }
        }, 60000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, zz,rotation);
                }
            }
        }, 61000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, zz,rotation);
                }
            }
        }, 62000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, zz,rotation);
                }
            }
        }, 63000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, zz,rotation);
                }
            }
        }, 64000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, zz,rotation);
                }
            }
        }, 65000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, zz,rotation);
                }
            }
        }, 66000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, zz,rotation);
                }
            }
        }, 67000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, zz,rotation);
                }
            }
        }, 68000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, zz,rotation);
                }
            }
        }, 69000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, zz,rotation);
                }
            }
        }, 70000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, zz,rotation);
                }
            }
        }, 71000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int zz = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, zz,rotation);
                }
            }
        }, 72000);


                // Last scatter, one second after the final random tick.
                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random rand = new Random();
                        // The offset is fixed rather than random: (int)37.6*8 = 296, well beyond
                        // the 0..73 range of the earlier ticks for the same size.
                        int zz = (int)SPOT_DIAMETER*8;
                        // The angle stays random, 0..89.
                        int rotation = rand.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, zz,rotation);
                        }
                    }
                }, 73000);

                // Cleanup comes one second after the wide scatter. The cards are removed,
                // MyService is stopped and the activity closes.
                handler1.postDelayed(new Runnable() {

                    public void run() {

                        // Only the first razmer-2 cards are removed, matching the loops above.
                        for (int i=0; i<razmer-2; i++) {
                            mLayout.removeView(card[i]);
                        }

                        // Runs whatever muz was; if MyService was never started, stopService just
                        // returns false.
                        stopService(new Intent(Bogarne1.this, MyService.class));

                        // Nothing is queued after this, so the 74000 ms callback is the end of the
                        // timeline.
                        finish();

                    }
                }, 74000);

            }}
