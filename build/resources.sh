#!/usr/bin/env bash
# Run by the Maven build (generate-sources) from the project root, after the AARs were copied to
# target/aars (the app's) and target/test-aars (Robolectric's). Unpacks each AAR, puts its classes
# on the class path (the test AARs' on the test class path only) and runs Debian's aapt once over
# the app's resources and then every app AAR's, giving target/generated-sources/r (R.java) and
# target/resources.ap_, which Robolectric reads.
set -euo pipefail
t=target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes" "$t/generated-sources/r"

res=() packages=()
for aar in "$t"/aars/*.aar "$t"/test-aars/*.aar; do
  [ -f "$aar" ] || continue
  dir="$t/aar/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  case "$aar" in "$t"/test-aars/*) out="$t/test-classes" ;; *) out="$t/classes" ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  [ "$out" = "$t/classes" ] || continue
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  case "$package" in
    # The first commit holds these R classes itself.
    androidx.lifecycle.ktx | androidx.lifecycle.viewmodel.ktx | androidx.savedstate.ktx) ;;
    *) packages+=("$package") ;;
  esac
done

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
