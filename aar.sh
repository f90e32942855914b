#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar (main) and target/aar-test (test scope only): each
# classes.jar goes where javac and surefire look, and aapt links each res/ with src/main/res
# into target/resources.ap_ and the libraries' R classes.
set -euo pipefail
cd "$(dirname "$0")/target"
mkdir -p classes test-classes generated-sources/r unpacked
res=() packages=()
for aar in aar/*.aar aar-test/*.aar; do
  name=$(basename "$aar" .aar)
  dir=unpacked/$name
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  out=classes && [[ $aar == aar-test/* ]] && out=test-classes
  [[ -f $dir/classes.jar ]] && unzip -qo "$dir/classes.jar" -d "$out"
  [[ $aar == aar-test/* ]] && continue
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [[ $package != androidx.appcompat ]] && packages+=("$package")
  if [[ -d $dir/res ]]; then
    # Debian's aapt rejects <id name="..."/> in values files
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
    res+=(-S "$dir/res")
  fi
done
if ! aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_ \
    --custom-package androidx.appcompat --extra-packages "$(IFS=:; echo "${packages[*]}")" > aapt.log 2>&1; then
  cat aapt.log >&2
  exit 1
fi
