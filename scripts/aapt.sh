#!/usr/bin/env bash
# Links src/main/res with the AARs' res folders through Debian's aapt 1 against framework-res (API 29):
# writes R.java for the app package, for every com.solnovik package whose R the code imports and for every
# library package that reads its own R, the resource APK, and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
app=$1
base=$(pwd)
gen=target/generated-sources/r
mkdir -p "$gen" target/test-classes/com/android/tools
own=com.solnovik.lib_common:com.solnovik.lib_view:com.solnovik.lib_commonview:com.solnovik.module_main:com.solnovik.module_login:com.solnovik.module_moxie:com.solnovik.module_modelessay:com.solnovik.module_method:com.solnovik.module_personal:com.chad.library
res=()
pkgs=$own
for dir in target/aars/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" --custom-package "$app" --extra-packages "$pkgs" \
  -F target/resources.ap_
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/target/resources.ap_
android_custom_package=$app
PROPS
