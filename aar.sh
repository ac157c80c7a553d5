#!/bin/bash
# Unpacks the AARs that Maven copied into target/aar-files, puts their classes in target/classes,
# and has aapt build R and the resource file (with the assets) that Robolectric reads.
set -e
cd target
rm -rf aar generated-sources/r
mkdir -p aar classes generated-sources/r test-classes/com/android/tools
res=() packages=()
for file in aar-files/*.aar; do
  dir=aar/$(basename "$file" .aar)
  mkdir -p "$dir"
  unzip -qo "$file" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d classes -x 'META-INF/*'; fi
  done
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  if [ -d "$dir/assets" ]; then res+=(-A "$dir/assets"); fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
main=$(cd ../src/main && pwd)
aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" -S "$main/res" -A "$main/assets" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J generated-sources/r -F resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/resources.ap_" "$main/AndroidManifest.xml" \
  > test-classes/com/android/tools/test_config.properties
