#!/usr/bin/env bash
# Starts the stats-server stand-in (StatsServer.java) on https://localhost:443, recording its requests
# in run/requests.log. First makes, if missing, a self-signed certificate for localhost with keytool:
# run/server.p12 for the server and run/trust.p12, the store the app's test JVM trusts (pom.xml).
# With "keys" it only makes the certificate; the build does that before the tests.
set -euo pipefail
dir=$(cd "$(dirname "$0")" && pwd)
run=$dir/run
password=changeit
if [ ! -f "$run/trust.p12" ]; then
    mkdir -p "$run"
    rm -f "$run/server.p12" "$run/localhost.cer"
    keytool -genkeypair -alias localhost -keyalg RSA -keysize 2048 -validity 3650 -dname CN=localhost \
        -ext SAN=dns:localhost,ip:127.0.0.1 -storetype PKCS12 -keystore "$run/server.p12" -storepass $password
    keytool -exportcert -alias localhost -keystore "$run/server.p12" -storepass $password -file "$run/localhost.cer"
    keytool -importcert -noprompt -alias localhost -file "$run/localhost.cer" -storetype PKCS12 \
        -keystore "$run/trust.p12" -storepass $password
fi
if [ "${1:-}" = keys ]; then exit 0; fi
exec java "$dir/StatsServer.java" "$run/server.p12" $password "$run/requests.log"
