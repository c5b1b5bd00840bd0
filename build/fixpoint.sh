#!/usr/bin/env bash
# Developer tool (not run by the build): finds which files of src/main/java and stubs/java compile together,
# with kotlinc and javac over the whole tree, dropping the files with errors until none are left. Prints the
# list that compiles to target/fixpoint/compiles.txt and each round's errors to target/fixpoint/kotlin-N.log
# (javac-N.log for Java). Needs one `mvn generate-sources` first (for the unpacked AARs and R).
# Usage: bash build/fixpoint.sh
set -uo pipefail
root=$(cd "$(dirname "$0")/.." && pwd); out=$root/target/fixpoint; mkdir -p "$out"; cd "$root"
kv=$(sed -n 's|.*<kotlin.version>\(.*\)</kotlin.version>.*|\1|p' pom.xml)
mvn -q dependency:build-classpath -Dmdep.outputFile="$out/cp.txt" -Dmdep.includeScope=compile >/dev/null
repo=$HOME/.m2/repository/org/jetbrains/kotlin
[ -f "$repo/kotlin-compiler-embeddable/$kv/kotlin-compiler-embeddable-$kv.jar" ] || \
  mvn -q dependency:get -Dartifact=org.jetbrains.kotlin:kotlin-compiler-embeddable:$kv >/dev/null
kcp=$(find "$repo"/kotlin-compiler-embeddable/$kv "$repo"/kotlin-stdlib/$kv "$repo"/kotlin-script-runtime/$kv \
  "$repo"/kotlin-reflect/1.6.10 "$repo"/kotlin-daemon-embeddable/$kv $HOME/.m2/repository/org/jetbrains/intellij/deps/trove4j \
  $HOME/.m2/repository/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0 $HOME/.m2/repository/org/jetbrains/annotations/13.0 -name '*.jar' | paste -sd:)
plugins="-Xplugin=$repo/kotlin-compose-compiler-plugin-embeddable/$kv/kotlin-compose-compiler-plugin-embeddable-$kv.jar -Xplugin=$repo/kotlin-parcelize-compiler/$kv/kotlin-parcelize-compiler-$kv.jar"
# The AARs' jars, not target/classes: classes left there by earlier builds must not stand in for sources.
aars=$(ls "$root"/target/aar/*/classes.jar "$root"/target/aar/*/libs/*.jar 2>/dev/null | paste -sd:)
cp=$aars:$(cat "$out/cp.txt")
r="$(find target/generated-sources/r -name R.java | paste -sd" ")"
# Second copies of a class that another file builds (a section of excluded-sources.txt) stay out from the start.
{ echo '#'; sed -n '/^# Second copies/,/^#/{/^#/d;/^$/d;p}' excluded-sources.txt; } > "$out/second.txt"
find src/main/java $( [ -d stubs/java ] && echo stubs/java ) -type f \( -name '*.kt' -o -name '*.java' \) | sort \
  | awk 'NR==FNR {skip[$0]=1; next} {r=$0; sub(/^(src\/main|stubs)\/java\//, "", r)} !(r in skip)' "$out/second.txt" - > "$out/compiles.txt"
for i in $(seq 1 40); do
  rm -rf "$out/kt" "$out/java"
  java -Xmx8g -cp "$kcp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -no-stdlib -jvm-target 17 $plugins \
    -opt-in=androidx.compose.runtime.InternalComposeApi -opt-in=androidx.compose.material3.ExperimentalMaterial3Api \
    -Xfriend-paths="${aars//:/,}" -cp "$cp" -d "$out/kt" $(cat "$out/compiles.txt") $r > "$out/kotlin.log" 2>&1
  cp "$out/kotlin.log" "$out/kotlin-$i.log"  # each round's errors: why a file dropped out
  grep -oE '^(src/main|stubs)/java/[^:]+' "$out/kotlin.log" | sort -u > "$out/bad.txt"
  if [ ! -s "$out/bad.txt" ]; then
    mkdir -p "$out/java"
    javac -nowarn -Xmaxerrs 100000 -d "$out/java" -cp "$out/kt:$cp" $(grep '\.java$' "$out/compiles.txt") $r > "$out/javac.log" 2>&1
    grep -oE '^(src/main|stubs)/java/[^:]+\.java' "$out/javac.log" | sort -u > "$out/bad.txt"
    cp "$out/javac.log" "$out/javac-$i.log"
  fi
  echo "round $i: $(wc -l < "$out/compiles.txt") files, $(wc -l < "$out/bad.txt") with errors"
  [ -s "$out/bad.txt" ] || break
  comm -23 "$out/compiles.txt" "$out/bad.txt" > "$out/next.txt" && mv "$out/next.txt" "$out/compiles.txt"
done
