#!/bin/bash
# Run by Maven in generate-sources, after copy-dependencies put the AARs in target/aar.
# 1. target/src: src/main/java and stubs/ less the files kept out of the build (both compilers read it).
# 2. Each AAR's classes.jar and libs/*.jar into target/classes (kotlin_module files renamed per AAR).
# 3. aapt links app and library resources into target/app.ap_ (Robolectric reads it) and
#    writes the libraries' R classes (the app's R is the committed R.java).
set -eu
T=target C=target/classes G=target/gen F=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/src $G; mkdir -p $C/META-INF $G
mkdir $T/src; cp -r src/main/java/. $(ls -d stubs/. 2>/dev/null) $T/src
find $T/src \( -path '*/worker/RescheduleAllRemindersWorker_*.java' -o -path '*/worker/RescheduleSingleReminderWorker_*.java' \
  -o -path '*/widget/worker/WidgetUpdateWorker_*.java' -o -path '*/widget/worker/WidgetUpdateWorkerKt.java' \
  -o -path '*/data/local/TaskCompletionDao_Impl.kt' -o -path '*/data/local/TaskReminderDao_Impl.kt' \) -delete
S=() P=
for a in $T/aar/*/*.aar; do
  n=$(basename ${a%.aar}) x=${a%.aar}
  rm -rf $x; unzip -qo $a -d $x
  for j in $x/classes.jar $x/libs/*.jar; do
    [ -f $j ] || continue
    unzip -qo $j -d $C
    for m in $(unzip -Z1 $j 'META-INF/*.kotlin_module' 2>/dev/null); do mv $C/$m $C/META-INF/$n-${m#META-INF/}; done
  done
  [ -s $x/R.txt ] && P=$P:$(grep -o 'package="[^"]*"' $x/AndroidManifest.xml | cut -d'"' -f2)
  [ -d $x/res ] || continue
  # aapt v1 against the API 29 framework: drop non-layout res folders for API 30+ (Glance's
  # clipToOutline and system colours), the android:lStar attr (androidx.core; its styleable index
  # is then missing from androidx.core.R), and rewrite <id name=..> tags, which aapt v1 rejects.
  find $x/res -maxdepth 1 -name '*-v3?' ! -name 'layout*' -exec rm -rf {} +
  find $x/res -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e '/<attr name="android:lStar"/d' {} +
  S+=(-S $x/res)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" -I $F \
  -F $T/app.ap_ -J $G --extra-packages ${P#:}
rm -f $G/com/rennetro/snaptick/R.java
javac -nowarn -d $C $(find $G -name R.java)
