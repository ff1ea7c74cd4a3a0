#!/usr/bin/env bash
# Unpacks the AAR dependencies that Maven lists (classes into the class paths, res for aapt),
# then runs Debian's aapt over the app's resources and theirs: R sources and the resource
# package that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/aars $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=() pkgs=()
unpack() { # $1: list of AARs, $2: where their classes go
  tr ':' '\n' < "$1" | while read -r aar; do
    [ -n "$aar" ] || continue
    d=$t/aars/$(basename "$aar" .aar)
    [ -d "$d" ] && continue
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && { unzip -qo "$j" -d "$2" -x 'META-INF/*' || true; }
    done
    if [ -d "$d/res" ]; then # forms that aapt v1 can't read
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e '/<attr [^>]*name="android:/s/ format="[^"]*"//' {} +
    fi
  done
}
unpack $t/aars.txt $t/classes
tr ':' '\n' < $t/aars.txt | sort > $t/aars/main.txt
tr ':' '\n' < $t/test-aars.txt | sort | comm -23 - $t/aars/main.txt | tr '\n' ':' > $t/aars/test-only.txt
unpack $t/aars/test-only.txt $t/test-classes
for aar in $(tr ':' ' ' < $t/aars.txt); do
  d=$t/aars/$(basename "$aar" .aar)
  [ -d "$d/res" ] && [ -s "$d/R.txt" ] || continue
  res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages "$extra" -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.garlevia.design.bridalmehndi.mehndidesign
PROPS
