#!/bin/sh
# Builds target/<app>.apk for each app with aapt, then runs the tests.
set -e
mvn -B -q dependency:resolve
m=~/.m2/repository
mkdir -p target
unzip -p $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar > target/monitor.jar
for a in bikaran bikaranjokosms ehsasman ezdevajeejbari gohar venos; do
  aapt package -f -M src/main/AndroidManifest.xml -S src/$a/res -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar --rename-manifest-package org.pelbelix.android.ketabche.$a -F target/$a.apk
done
mvn -B test
