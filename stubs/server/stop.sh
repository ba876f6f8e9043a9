#!/usr/bin/env bash
# Stops the stub server that stubs/server/start.sh started (pid in target/stub-server.pid, else asked of the server).
cd "$(dirname "$0")/../.."
PID=target/stub-server.pid HTTP=${STUB_HTTP_PORT:-80}
P=$(cat $PID 2>/dev/null || ( exec 3<>/dev/tcp/127.0.0.1/$HTTP && printf 'GET /__stub HTTP/1.0\r\nHost: stub\r\n\r\n' >&3 && sed -n 's/^ApiServer \([0-9]*\).*/\1/p' <&3 ) 2>/dev/null)
[ -n "$P" ] || { echo "stub server not running"; exit 0; }
kill "$P" 2>/dev/null && for i in $(seq 1 50); do kill -0 "$P" 2>/dev/null || break; sleep 0.1; done
kill -0 "$P" 2>/dev/null && kill -9 "$P"
rm -f $PID
echo "stub server stopped"
