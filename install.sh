#!/usr/bin/env bash
# Installs the host: Debian's gradle and rsync when they are missing, then names the maven-resolver
# transporter that Debian ships in the runtime list of Debian's Gradle maven plugin, which names
# none, so that a Maven publication can be deployed. Running it again changes nothing.
set -euo pipefail
if ! command -v gradle >/dev/null || ! command -v rsync >/dev/null; then
    apt-get update
    DEBIAN_FRONTEND=noninteractive apt-get install -y gradle rsync
fi
plugin=$(readlink -f /usr/share/gradle/lib/plugins/gradle-maven-4.4.1.jar)
transporter=maven-resolver-transport-wagon.jar
work=$(mktemp -d)
trap 'rm -rf "$work"' EXIT
cd "$work"
jar xf "$plugin" gradle-maven-classpath.properties
if ! grep -q "^runtime=.*$transporter" gradle-maven-classpath.properties; then
    sed -i "s/^runtime=.*/&,$transporter/" gradle-maven-classpath.properties
    jar uf "$plugin" gradle-maven-classpath.properties
fi
