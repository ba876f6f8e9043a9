#!/usr/bin/env bash
# Starts the local stand-in for the app's web APIs (stubs/server/ApiServer.java) in the background on
# 127.0.0.1:80 and :443 (STUB_HTTP_PORT / STUB_HTTPS_PORT to change). Makes target/stub-keystore.p12 (self-signed,
# SAN = every host in stubs/hosts, password changeit) when missing; pid in target/stub-server.pid, log in
# target/stub-server.log; returns once both ports answer. Stop with stubs/server/stop.sh.
set -eu
cd "$(dirname "$0")/../.."
mkdir -p target
KS=target/stub-keystore.p12 PID=target/stub-server.pid LOG=target/stub-server.log
HTTP=${STUB_HTTP_PORT:-80} HTTPS=${STUB_HTTPS_PORT:-443} BIN=${JAVA_HOME:+$JAVA_HOME/bin/}
# pid of a stub server answering on the http port, if any
health() ( exec 3<>/dev/tcp/127.0.0.1/$HTTP && printf 'GET /__stub HTTP/1.0\r\nHost: stub\r\n\r\n' >&3 && sed -n 's/^ApiServer \([0-9]*\).*/\1/p' <&3 ) 2>/dev/null
P=$(health || true)
if [ -f $KS ] && [ ! stubs/hosts -nt $KS ]; then
  if [ -n "$P" ]; then echo "$P" >$PID; echo "stub server already running (pid $P)"; exit 0; fi
else # no keystore (e.g. after mvn clean) or hosts changed: a new certificate, and a running server restarted with it
  if [ -n "$P" ]; then kill "$P"; while kill -0 "$P" 2>/dev/null; do sleep 0.2; done; fi
  rm -f $KS
  SAN=$(awk '!/^#/ && NF > 1 { for (i = 2; i <= NF; i++) printf "dns:%s,", $i }' stubs/hosts)ip:127.0.0.1
  "${BIN}keytool" -genkeypair -alias api -keyalg RSA -keysize 2048 -validity 3650 -dname CN=localhost -ext "SAN=$SAN" \
    -keystore $KS -storetype PKCS12 -storepass changeit -keypass changeit >/dev/null 2>&1
fi
nohup "${BIN}java" -Dstub.http=$HTTP -Dstub.https=$HTTPS stubs/server/ApiServer.java >$LOG 2>&1 &
echo $! >$PID
for i in $(seq 1 120); do
  if [ -n "$(health)" ] && (exec 3<>/dev/tcp/127.0.0.1/$HTTPS) 2>/dev/null; then
    echo "stub server up (pid $(cat $PID)): $(grep 'ApiServer ready' $LOG)"; exit 0
  fi
  if ! kill -0 "$(cat $PID)" 2>/dev/null; then echo "stub server failed to start:"; cat $LOG; rm -f $PID; exit 1; fi
  sleep 0.5
done
echo "stub server did not answer within 60 s"; cat $LOG; exit 1
