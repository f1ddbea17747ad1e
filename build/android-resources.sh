#!/usr/bin/env bash
# Unpacks the AAR dependencies that Maven copied, puts their classes on the class paths, and has
# Debian's aapt build R and the resource apk that Robolectric reads.
# Usage: android-resources.sh <project dir> <build dir>
set -euo pipefail
base=$1 target=$2
aars=$target/aar
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # <aar files dir> <classes dir>
    for f in "$1"/*.aar; do
        d=$aars/$(basename "$f" .aar)
        rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$f" -d "$d"
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
        done
    done
}
mkdir -p "$target/classes" "$target/test-classes"
unpack "$target/aar-main" "$target/classes"
[ -d "$target/aar-test" ] && unpack "$target/aar-test" "$target/test-classes"

# aapt1 rejects a few forms that the newer library resources use.
find "$aars" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
find "$aars" -path '*/res/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +

# The committed R$id classes of these two packages stand for their R.
skip='^(androidx\.lifecycle\.runtime|androidx\.lifecycle\.viewmodel\.savedstate)$'
res=() packages=com.bun.miitmdid:com.abv.arch
for d in $(ls -d "$aars"/*/ | sort); do
    if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
    if [ -s "$d/R.txt" ]; then
        p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
        [[ $p =~ $skip ]] || packages+=:$p
    fi
done
rm -rf "$target/generated-sources/r" && mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
    "${res[@]}" -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
    --extra-packages "$packages"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.zalrobex.amplifier
PROPS
