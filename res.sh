#!/bin/bash
# Run by Maven: unpacks the AARs into target/classes and links their resources with the app's
# into R (target/gen) and target/res.apk.
set -e
cd target
rm -rf aars gen
mkdir -p aars gen classes
res=() packages=()
for aar in aar/*.aar; do
    dir=aars/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    unzip -qo "$dir/classes.jar" -d classes
    if [ -d "$dir/res" ]; then
        # Debian's aapt does not know <id name=.../>
        find "$dir/res" -name values.xml -exec sed -i 's/<id name=/<item type="id" name=/' {} +
        res+=(-S "$dir/res")
        packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml"))
    fi
done
aapt package -f -m --auto-add-overlay -J gen -M ../src/main/AndroidManifest.xml -S ../src/main/res \
    "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk -F res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
