#!/usr/bin/env bash
# Called by Maven (generate-sources): unpacks the AARs that copy-dependencies put in target/aars,
# puts their classes into target/classes, and runs Debian's aapt over the app's and the AARs'
# resources to make R.java (target/generated-sources/r) and the resource package target/bogarne.ap_.
set -euo pipefail
cd "$(dirname "$0")"
t=target
args=()
pk=()
mkdir -p $t/classes $t/generated-sources/r
for f in $t/aars/*.aar; do
    d=$t/aar/$(basename "$f" .aar)
    if [ ! -d "$d" ]; then
        python3 -m zipfile -e "$f" "$d"
        [ -f "$d/classes.jar" ] && python3 -m zipfile -e "$d/classes.jar" $t/classes
    fi
    [ -d "$d/res" ] && args+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    pk+=("$p")
done
extra=$(IFS=:; echo "${pk[*]}")
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" --auto-add-overlay \
    --extra-packages "$extra" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -F $t/bogarne.ap_ -J $t/generated-sources/r
