#!/usr/bin/env bash
# Compiles src/main/res with the unpacked AARs' res/ into one resource table (target/resources.ap_)
# and writes R.java for the app and the project's packages named in r-packages.txt, then for each
# library package with that library's own symbols (library code reads its own R), then tells
# Robolectric where the table and the manifest are.
# Usage: aapt-package.sh BASEDIR TARGETDIR FRAMEWORK_RES_APK
set -euo pipefail
base=$1; target=$2; framework=$3
rsrc=$target/generated-sources/r
assets=$base/src/main/assets
[ -d "$assets" ] || assets=$target/no-assets
mkdir -p "$rsrc" "$target/robolectric-config/com/android/tools" "$assets"

# the data-binding layouts as view-binding.py strips them come first: aapt takes the first match
args=(-S "$target/generated-res" -S "$base/src/main/res")
attrs=$target/framework-attrs.txt
aapt dump resources "$framework" | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\).*/\1/p' | sort -u > "$attrs"
for dir in "$target"/aar/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    fixed=$target/aar-res/$(basename "$dir")
    [ -d "$fixed" ] || python3 "$base/scripts/aapt1-res.py" "$dir/res" "$fixed" "$attrs"
    args+=(-S "$fixed")
  fi
done
# packages of the project's own whose code reads an R of their own
packages=()
if [ -f "$base/r-packages.txt" ]; then
  while read -r pkg; do
    case "$pkg" in ''|'#'*) ;; *) packages+=("$pkg") ;; esac
  done < "$base/r-packages.txt"
fi
extra=()
[ ${#packages[@]} -gt 0 ] && extra=(--extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${args[@]}" -A "$assets" \
  -I "$framework" -J "$rsrc" -F "$target/resources.ap_" --output-text-symbols "$target" "${extra[@]}"
python3 "$base/scripts/library-r.py" "$target/R.txt" "$target/aar" "$rsrc"

cat > "$target/robolectric-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.evridor.wepod
PROPS
