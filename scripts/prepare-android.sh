#!/usr/bin/env bash
# Called by the build (pom.xml, generate-sources): unpacks the androidx AARs that the dependency
# plugin copied, then lets Debian's aapt make app.dradetra.R, the libraries' R classes and the
# resource package that Robolectric reads.
# Usage: prepare-android.sh AAR_DIR MANIFEST RES_DIR R_PACKAGES GEN_DIR RESOURCE_APK
set -euo pipefail
aar_dir=$1 manifest=$2 res=$3 packages=$4 gen=$5 apk=$6
framework=/usr/share/android-framework-res/framework-res.apk

cd "$aar_dir"
args=()
for a in *.aar; do
  d=${a%.aar}
  rm -rf "$d" && mkdir -p "$d"
  (cd "$d" && jar xf "../$a" classes.jar res/values)
  if [ -d "$d/res" ]; then
    # Only the libraries' ids and bools are kept: their other values name attributes that the
    # framework package aapt links against lacks, and the libraries' code that runs here reads only
    # ids and bools (WorkManager's workmanager_test_configuration).
    # aapt 1 reads an id only in its <item type="id"> form.
    ids=$(cat "$d"/res/values/*.xml | grep -oE '<(id|item)( type="id")? name="[^"]*"( type="id")?' | grep 'type="id"\|<id' | grep -oE 'name="[^"]*"' | sort -u || true)
    bools=$(cat "$d"/res/values/*.xml | grep -oE '<bool name="[^"]*">[^<]*</bool>' || true)
    rm -rf "$d/res" && mkdir -p "$d/res/values"
    { echo '<resources>'; for n in $ids; do echo "  <item type=\"id\" $n/>"; done; echo "$bools"; echo '</resources>'; } > "$d/res/values/ids.xml"
    args+=(-S "$aar_dir/$d/res")
  fi
done

mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M "$manifest" -S "$res" "${args[@]}" -I "$framework" \
  --extra-packages "$packages" -J "$gen" -F "$apk"
