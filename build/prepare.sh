#!/usr/bin/env bash
# Puts the AARs' classes on the class paths and links the resources with Debian's aapt:
# R for the app and every library package (compiled here, as it changes only with the resources),
# and target/app.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${BUILD_DIR:-target}; A=$T/aar; X=$A/x; GEN=$T/generated-sources/r
FW=/usr/share/android-framework-res/framework-res.apk
# Test-only AARs go onto the test class path.
TEST_AARS="monitor espresso-idling-resource"

if [ ! -f $A/.unpacked ] || [ -n "$(find $A -maxdepth 1 -name '*.aar' -newer $A/.unpacked)" ]; then
  rm -rf $X; mkdir -p $X $T/classes $T/test-classes
  for f in $A/*.aar; do
    n=$(basename "$f" .aar); n=${n%-[0-9]*}
    d=$X/$n; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    out=$T/classes; case " $TEST_AARS " in *" $n "*) out=$T/test-classes;; esac
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -d $out -x 'META-INF/*'; done
    if [ -d "$d/res" ]; then
      # aapt v1 rejects three forms in these resources: rewrite the unpacked copies.
      find "$d/res" -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"( )?/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr) format="[^"]*" (name="android:[^"]*")#\1 \2#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
      find "$d/res" -path '*layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  done
  touch $A/.unpacked
fi

stamp=$T/r.stamp
if [ -f $stamp ] && [ -f $T/classes/tms/tankbang/driver/R.class ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml $A/.unpacked build/prepare.sh -newer $stamp 2>/dev/null)" ]; then
  exit 0
fi
# The first -S wins: the app, then libraries with dependents before their dependencies.
ORDER="material jiaozivideoplayer glide gifdecoder appcompat appcompat-resources constraintlayout recyclerview viewpager2 \
fragment activity coordinatorlayout swiperefreshlayout drawerlayout viewpager cardview transition customview loader \
vectordrawable-animated vectordrawable savedstate lifecycle-viewmodel-savedstate lifecycle-runtime lifecycle-viewmodel \
lifecycle-livedata lifecycle-livedata-core core-runtime exifinterface core"
args=(); pkgs=()
for n in $ORDER $(ls $X); do
  d=$X/$n
  case " ${seen:-} " in *" $n "*) continue;; esac; seen="${seen:-} $n"
  case " $TEST_AARS " in *" $n "*) continue;; esac
  [ -d "$d/res" ] && args+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs+=("$p")
done
rm -rf $GEN; mkdir -p $GEN
target_sdk=$(grep -o 'targetSdkVersion="[0-9]*"' src/main/AndroidManifest.xml | cut -d'"' -f2)
aapt package -f -m -M src/main/AndroidManifest.xml -I $FW -S src/main/res "${args[@]}" --auto-add-overlay \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" --min-sdk-version 21 --target-sdk-version "${target_sdk:-34}" \
  -J $GEN -F $T/app.ap_
mkdir -p $T/classes && find $GEN -name R.java > $T/r-sources && javac -nowarn -encoding UTF-8 -d $T/classes @$T/r-sources
touch $stamp
