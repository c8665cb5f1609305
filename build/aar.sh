#!/usr/bin/env bash
# Build step for the AARs that Maven copied to TARGET/aars: unpacks their classes into the output
# folder (Maven puts no AAR on a class path), jetifies the two built on the old support library,
# links the app's resources with theirs by Debian's aapt into R classes and an apk, and writes the
# config that points Robolectric at that apk.  Usage: aar.sh TARGET FRAMEWORK_RES_APK
set -euo pipefail
T=$1 FW=$2 B=$(cd "$(dirname "$0")/.." && pwd)
cd "$T"
if [ -f resources.ap_ ] && [ -z "$(find "$B/src/main/res" "$B/src/main/AndroidManifest.xml" aars "$B/build" -newer resources.ap_ | head -1)" ]; then
    exit 0
fi
rm -rf aar-x generated-sources/r
mkdir -p aar-x classes generated-sources/r classes/com/android/tools
res=() pkgs=
for f in aars/*.aar; do
    n=$(basename "$f" .aar) d=aar-x/$(basename "$f" .aar)
    case $n in ucrop-*|library-*) java -cp "jetifier/*" "$B/build/Jetify.java" "$f" "$d.aar"; f=$d.aar;; esac
    unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d classes
    done
    if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
        res+=(-S "$d/res")
        pkgs+=:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
    fi
done
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${res[@]}" \
    -I "$FW" -J generated-sources/r --extra-packages "${pkgs#:}" -F resources.ap_
javac -nowarn -d classes $(find generated-sources/r -name R.java)
cat > classes/com/android/tools/test_config.properties <<END
android_resource_apk=$T/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_custom_package=com.welterel.xiongenclient
END
