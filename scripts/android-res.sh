#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes onto the class path, resources for aapt) and runs Debian's
# aapt over the app's and the libraries' resources: R classes for every package, and the resource
# table that Robolectric loads (target/resources.ap_).
set -euo pipefail
cd "$(dirname "$0")/.."
aars=target/aars out=target/aar gen=${GEN:-target/generated-sources/r}
rm -rf "$gen"; mkdir -p "$out" target/classes "$gen"
res_args=() pkgs=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar) dir="$out/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes -x 'META-INF/*'
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d target/classes -x 'META-INF/*'; done
    [ -d "$dir/res" ] && grep -rl '<id name=' "$dir/res" | xargs -r sed -i -E 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g' || true
  fi
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # a library R that the tree already holds is built from the tree
  [ -n "$pkg" ] && [ ! -f "src/main/java/${pkg//.//}/R.java" ] && pkgs+=("$pkg")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "${APK:-target/resources.ap_}" --extra-packages "$extra"
