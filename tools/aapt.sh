#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the AARs' classes on the class paths, builds R and the
# resource apk with aapt, and writes the config that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$PWD
t=$top/target
rm -rf "$t/aar" "$t/test-libs" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-libs" "$t/generated-sources/r" "$t/assets" \
  "$t/test-classes/com/android/tools"

# unpack AAR $1 and its jars into folder $2; print its res folder and package when it has resources
unpack() {
  local d=$t/aar/$(basename "$1" .aar)
  mkdir -p "$d" && (cd "$d" && jar xf "$1")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then (cd "$2" && jar xf "$j"); fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    echo "$d/res $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
}

res=(-S src/main/res)
pkgs=()
for a in "$t"/aars/*.aar; do
  while read -r dir pkg; do
    res+=(-S "$dir")
    pkgs+=("$pkg")
  done < <(unpack "$a" "$t/classes")
done
for a in "$t"/test-aars/*.aar; do
  unpack "$a" "$t/test-libs" > /dev/null
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -A "$t/assets" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<CONF
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$t/assets
android_resource_apk=$t/resources.ap_
android_custom_package=com.example.light
CONF
