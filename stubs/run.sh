#!/bin/bash
# Starts the example host (stand-in for the dealer management server) with the plug-in:
#   bash stubs/run.sh [properties file]   (default stubs/host.properties)
# then type commands (comm, generic, socket, cron, set, menu, quit) on standard input.
# Starts the local PostgreSQL (stubs/postgres.sh) and builds first if needed.
set -e
cd "$(dirname "$0")/.."
CONFIG=${1:-stubs/host.properties}
bash stubs/postgres.sh
if [ ! -f target/classpath.txt ] || [ ! -f target/classes/de/pridanex/stubs/ExampleHost.class ] \
   || [ -n "$(find src stubs/src res pom.xml -newer target/classpath.txt -print -quit)" ]; then
  mvn -q -B -DskipTests package dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
fi
JAVA=${JAVA_HOME:+$JAVA_HOME/bin/}java
exec "$JAVA" --add-exports java.xml/com.sun.org.apache.xml.internal.serialize=ALL-UNNAMED \
  -cp "target/classes:$(cat target/classpath.txt)" de.pridanex.stubs.ExampleHost "$CONFIG"
