#!/bin/bash
# The start: builds the app, starts the config server stand-in (not with --no-server), and runs the
# app under Robolectric from its launcher; type "tap NAME [N]" or "back" to use it, Ctrl-D to end.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test.classpath -Dmdep.includeScope=test
if [ "${1:-}" != --no-server ]; then
  java -cp target/classes configserver.ConfigServer &
  trap 'kill $!' EXIT
  sleep 1
fi
java -Drobolectric.usePreinstrumentedJars=false -cp "target/test-classes:target/classes:$(cat target/test.classpath)" little.nightmares.lucy.Host
