#!/usr/bin/env bash
# Link the app's resources together with every unpacked AAR's res/ using Debian's aapt (v1):
#   - R.java for the app package (aapt -m -J) and one R.java per library package whose AAR ships a
#     non-empty R.txt (library bytecode references <libpkg>.R.<type>.<name>). Default LIB_R=trimmed:
#     library R = only the symbols of that AAR's R.txt, ids from the final table (lib-r.awk, like AGP);
#     LIB_R=full: aapt --extra-packages, i.e. every library R is a full copy of the app R (~2 MB source each);
#   - env EXTRA_PACKAGES (a:b:c): further packages that get a full copy of the app R (aapt --extra-packages);
#   - a binary resources apk (resources.arsc + compiled xml) for Robolectric's binary resources mode;
#   - com/android/tools/test_config.properties telling Robolectric where that apk/manifest are.
# usage: aapt-package.sh MANIFEST APP_RES AARS_DIR OUT_DIR GEN_SRC_DIR TEST_RES_DIR [FRAMEWORK_APK] [ASSETS_DIR]
set -euo pipefail
MANIFEST=$1; APP_RES=$2; AARS=$3; OUT=$4; GEN=$5; TESTRES=$6
FRAMEWORK=${7:-/usr/share/android-framework-res/framework-res.apk}
ASSETS=${8:-}
AAPT=${AAPT:-aapt}

command -v "$AAPT" >/dev/null || { echo "aapt-package: '$AAPT' not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "aapt-package: framework apk $FRAMEWORK missing (apt-get install android-framework-res)" >&2; exit 1; }

rm -rf "$GEN" "$OUT" "$TESTRES/com/android/tools"; mkdir -p "$GEN" "$OUT" "$TESTRES/com/android/tools"
# aapt links a copy of the app's res/, rewritten like the AARs' (forward "@id/" references etc.)
cp -r "$APP_RES" "$OUT/app-res"
bash "$(dirname "$0")/aapt1-compat.sh" "$OUT/app-res"

args=(-S "$OUT/app-res")      # first -S wins: app resources override library ones
pkgs=(); rtxt=()
while IFS= read -r d; do
  [ -n "$d" ] || continue
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && { pkgs+=("$p"); rtxt+=("$d/R.txt"); }
  fi
done < "$AARS/order.txt"
[ -n "$ASSETS" ] && [ -d "$ASSETS" ] && args+=(-A "$ASSETS")

extra=$(IFS=:; echo "${pkgs[*]}")

if [ "${LIB_R:-trimmed}" = full ]; then
  # every library R = a full copy of the app R (simple; ~2 MB of source per library package)
  "$AAPT" package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FRAMEWORK" "${args[@]}" \
    -J "$GEN" --output-text-symbols "$OUT" ${extra:+--extra-packages "$extra"} -F "$OUT/resources.ap_"
else
  # app R from aapt; each library R only with the symbols of its own R.txt (like AGP)
  "$AAPT" package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FRAMEWORK" "${args[@]}" \
    -J "$GEN" --output-text-symbols "$OUT" ${EXTRA_PACKAGES:+--extra-packages "$EXTRA_PACKAGES"} -F "$OUT/resources.ap_"
  for i in "${!pkgs[@]}"; do
    p=${pkgs[$i]}; mkdir -p "$GEN/${p//.//}"
    awk -v pkg="$p" -f "$(dirname "$0")/lib-r.awk" "$OUT/R.txt" "${rtxt[$i]}" > "$GEN/${p//.//}/R.java"
  done
fi

cat > "$TESTRES/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(cd "$OUT" && pwd)/resources.ap_
android_merged_manifest=$(cd "$(dirname "$MANIFEST")" && pwd)/$(basename "$MANIFEST")
android_custom_package=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
PROPS
echo "aapt-package: $(( ${#args[@]} / 2 )) res dirs, R for app + ${#pkgs[@]} library packages -> $GEN; apk $OUT/resources.ap_"
