#!/bin/bash
# Compiles src/main/res and the AARs' fixed res (target/aar-res, from aars.sh) with Debian's aapt (v1)
# into target/resources/resources.apk, keeping every numeric id of the committed R.java:
#  - target/res-gen/app/values/{public.xml,ids.xml} are generated from R.java (ResTool.java public);
#  - anim is declared at type 0x02 and swapped back to 0x01 after aapt (ResTool.java swap);
#  - the libraries' R classes go to target/generated-sources/r (a source root); the app's R from aapt is dropped;
#  - target/test-classes/com/android/tools/test_config.properties points Robolectric at the apk.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
MANIFEST=src/main/AndroidManifest.xml
R_JAVA=src/main/java/com/example/flighttracker/R.java
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "resources.sh: needs Debian's aapt: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

rm -rf "$T/res-gen" "$T/aapt-r" "$T/generated-sources/r" "$T/resources"
mkdir -p "$T/res-gen/app" "$T/aapt-r" "$T/generated-sources" "$T/resources" "$T/test-classes/com/android/tools"
java buildtools/ResTool.java public "$R_JAVA" src/main/res "$T/res-gen/app"

args=(-S src/main/res -S "$T/res-gen/app")
pkgs=()
while read -r dir pkg; do
  args+=(-S "$T/aar-res/$dir")
  pkgs+=("$pkg")
done < "$T/aar-res/packages.txt"
[ -d src/main/assets ] && args+=(-A src/main/assets)

APK="$PWD/$T/resources/resources.apk"
aapt package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FRAMEWORK" "${args[@]}" \
  -F "$APK" -J "$T/aapt-r" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"

# the app's own R is the committed one
app_pkg=$(grep -oE 'package="[^"]+"' "$MANIFEST" | head -1 | cut -d'"' -f2)
rm -f "$T/aapt-r/${app_pkg//.//}/R.java"
mv "$T/aapt-r" "$T/generated-sources/r"

java buildtools/ResTool.java swap "$APK" "$T/generated-sources/r"
echo "android_resource_apk=$APK" > "$T/test-classes/com/android/tools/test_config.properties"
echo "resources.sh: $APK"
