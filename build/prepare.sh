#!/usr/bin/env bash
# Build step (generate-sources): unpack the AARs that maven-dependency-plugin copied into target/aar,
# let aapt make R for the app and every package that reads R, plus the resource APK that Robolectric
# reads, then write the R alias classes named in build/r-aliases/*.txt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
mkdir -p $T/classes $T/generated-sources/r
res_args=()
packages=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes; done
    touch "$dir"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
# every project package whose code reads its own R (one file a part in build/r-packages)
while read -r p; do [ -n "$p" ] && packages+=("$p"); done < <(cat build/r-packages/*.txt | grep -v '^#')
extra=$(IFS=:; echo "${packages[*]}")
# the app's assets (the activity icons of the chat cards) go into the resource APK too
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  -F $T/classes/resources.ap_ --extra-packages "$extra"
python3 build/ralias.py $T/generated-sources/r build/r-aliases
