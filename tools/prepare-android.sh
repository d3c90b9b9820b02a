#!/bin/sh
# Called by the pom (generate-sources): unpacks the AARs, puts their classes on the class path and
# makes R and the resources apk with Debian's aapt (see README).
set -e
FRAMEWORK_RES=${1:-/usr/share/android-framework-res/framework-res.apk}
for f in target/aars/*.aar; do
  n=$(basename "$f" .aar); mkdir -p "target/aar/$n"; unzip -qo "$f" -d "target/aar/$n"
done
for j in target/aar/*/classes.jar target/aar/*/libs/*.jar; do
  [ -f "$j" ] && { unzip -qo "$j" -d target/classes -x 'META-INF/*' || [ $? -eq 11 ]; }
done
mkdir -p target/test-aar target/test-classes/com/android/tools target/generated-sources/r
unzip -qo target/test-aars/monitor.aar -d target/test-aar
unzip -qo target/test-aar/classes.jar -d target/test-classes -x 'META-INF/*'
S=''; P=''
for d in target/aar/*; do
  [ -d "$d/res" ] && S="$S -S $d/res"
  P="$P $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
P=$(echo $P | tr ' ' '\n' | sort -u | tr '\n' ':' | sed 's/:$//')
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $S \
  -I "$FRAMEWORK_RES" -J target/generated-sources/r --extra-packages "$P" -F target/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.lorvetix.cqycrm\n' \
  "$PWD/target/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > target/test-classes/com/android/tools/test_config.properties
