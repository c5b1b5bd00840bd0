#!/usr/bin/env bash
# Runs in Maven's generate-sources phase, after the AARs are copied to target/aar/files:
# 1. unpacks the AARs and puts their classes into target/classes;
# 2. copies the sources that the build compiles (src/main/java and stubs/java but excluded-sources.txt) to target/build-src;
# 3. makes R for the app and for every AAR's package with Debian's aapt, and the compiled resources for Robolectric;
# 4. points Robolectric at them (com/android/tools/test_config.properties).
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target=$root/target
src=$target/build-src
rm -rf "$src" && mkdir -p "$src"
# stubs/java holds the stand-ins for libraries that no registry serves; excluded-sources.txt names paths under either root.
for dir in "$root/src/main/java" "$root/stubs/java"; do
  [ -d "$dir" ] || continue
  (cd "$dir" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort \
    | { grep -vxF -f <(grep -v '^\s*#' "$root/excluded-sources.txt" | sed '/^\s*$/d') || true; } | while read -r f; do
        mkdir -p "$src/$(dirname "$f")" && cp "$f" "$src/$f"; done)
done

# The AARs' classes (and the jars inside them) go where the compilers and Robolectric find them.
if [ ! -f "$target/aar/.classes-done" ]; then
  mkdir -p "$target/classes"
  for f in "$target"/aar/files/*.aar; do
    d=$target/aar/$(basename "$f" .aar); rm -rf "$d"; unzip -qqo "$f" -d "$d"
  done
  python3 "$root/build/aapt-res.py" "$target"/aar/*/res
  for jar in "$target"/aar/*/classes.jar "$target"/aar/*/libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -d "$target/classes" 2>/dev/null || true
  done
  touch "$target/aar/.classes-done"
fi

gen=$target/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen"
resdirs=(-S "$root/src/main/res")
# exoplayer2's ui declares the same attributes as media3's in other formats; the app's layouts use media3's.
for aar in "$target"/aar/*/; do
  case $aar in */com.google.android.exoplayer-exoplayer-ui/) continue;; esac
  [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] && resdirs+=(-S "$aar/res")
done
mkdir -p "$target/aapt"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${resdirs[@]}" $( [ -d "$root/src/main/assets" ] && echo -A "$root/src/main/assets") \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages nu.veldezo.event_core --output-text-symbols "$target/aapt" -J "$gen" -F "$target/resources.ap_"
python3 "$root/build/r-classes.py" "$target/aapt/R.txt" "$gen" "$target"/aar/*/

conf=$target/test-config/com/android/tools
mkdir -p "$conf"
cat > "$conf/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$root/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.mylaps.eventapp.tamarackottawaraceweekend
PROPS
