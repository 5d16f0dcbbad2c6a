package ru.pellevel.bogarne;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port")
public class MainActivityTest {

    @Test
    public void startScreenUnfoldsItsThreeCards() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        for (int id : new int[]{R.id.cardB, R.id.cardR, R.id.cardS}) {
            Button card = activity.findViewById(id);
            assertEquals(View.VISIBLE, card.getVisibility());
            assertEquals(1.0f, card.getScaleX() * card.getScaleY(), 0.001f);
        }
    }
}
