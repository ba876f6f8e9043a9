#!/bin/bash
# Runs the given command with the local API stand-in server (stubs/server) up, then stops the server.
cd "$(dirname "$0")/.."
bash stubs/server/start.sh || exit 1
trap 'bash stubs/server/stop.sh' EXIT
"$@"
