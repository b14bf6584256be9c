#!/usr/bin/env bash
# Build step run by pom.xml at generate-sources: unpacks the classes of the AARs on the class path
# (test-only AARs into test-classes) and links the app's and the libraries' resources with Debian's
# aapt, which writes R for the app and for every library package, and target/resources.ap_.
# Usage: android-resources.sh BASEDIR BUILD_DIR FRAMEWORK_RES_APK
set -euo pipefail
base=$1; out=$2; framework=$3
aars=$out/aars
mkdir -p "$aars" "$out/classes" "$out/test-classes"
rm -rf "$out/generated-sources/r" "$out/aar-res"
mkdir -p "$out/generated-sources/r" "$out/aar-res"

list() { tr ':' '\n' < "$1" | grep -v '^$' || true; }

# unpack AAR CLASSES_DIR: unzips the AAR once and its jars into CLASSES_DIR; prints the AAR's folder.
unpack() {
    local dir
    dir=$aars/$(basename "$1" .aar)
    if [ ! -d "$dir" ]; then
        unzip -qo "$1" -d "$dir"
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
    done
    echo "$dir"
}

resource_dirs=()
packages=()
while read -r aar; do
    dir=$(unpack "$aar" "$out/classes")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt v1 can't read three forms that newer library resources use: rewrite them in a copy.
        copy=$out/aar-res/$(basename "$dir")
        cp -r "$dir/res" "$copy"
        find "$copy" -name '*.xml' -path '*/values*' -exec sed -i -E \
            -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
        find "$copy" -name '*.xml' -path '*/layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
        resource_dirs+=(-S "$copy")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done < <(list "$out/aars-main.txt")

# AARs that only the tests use (Robolectric's androidx.test:monitor).
while read -r aar; do
    if ! grep -qF "$aar" "$out/aars-main.txt"; then unpack "$aar" "$out/test-classes" > /dev/null; fi
done < <(list "$out/aars-test.txt")

# common.cleaner.api is the app's own library package and reads its resources through its own R.
extra=$(IFS=:; echo "common.cleaner.api:${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${resource_dirs[@]}" \
    -I "$framework" \
    -J "$out/generated-sources/r" \
    --extra-packages "$extra" \
    -F "$out/resources.ap_"
