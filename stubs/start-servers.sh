#!/bin/bash
# Starts the app's two servers on loopback, in the background:
#  - the XMPP server: Debian's prosody with stubs/prosody/prosody.cfg.lua (127.0.0.1:5222, domain localhost);
#    the data set's users (stubs/server/data.txt) get their accounts, password admin;
#  - the stand-in for the company's web server: stubs/server/appserver/AppServer.java on
#    127.0.0.1:${APP_SERVER_PORT:-18080} (clients use it as HTTP proxy: http.proxyHost/http.proxyPort).
# Waits until both ports answer and prints the pids; does nothing for a server already running.
# Usage: stubs/start-servers.sh [stop|xmpp]   (xmpp: prosody only, for the tests, which run the stand-in themselves)     State, logs and pids: ${QYGZ_PROSODY_DIR:-/tmp/qygz-prosody}
cd "$(dirname "$0")/.." || exit 1
export QYGZ_PROSODY_DIR=${QYGZ_PROSODY_DIR:-/tmp/qygz-prosody}
export PROSODY_CFG=$PWD/stubs/prosody/prosody.cfg.lua
PORT=${APP_SERVER_PORT:-18080}
DIR=$QYGZ_PROSODY_DIR

alive() { [ -f "$1" ] && kill -0 "$(cat "$1")" 2>/dev/null; }
answers() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }

if [ "$1" = stop ]; then
	for f in "$DIR/appserver.pid" "$DIR/prosody.pid"; do
		if alive "$f"; then
			kill "$(cat "$f")"
			while kill -0 "$(cat "$f")" 2>/dev/null; do sleep 0.2; done
			echo "stopped $(basename "$f" .pid) $(cat "$f")"
		fi
		rm -f "$f"
	done
	exit 0
fi

mkdir -p "$DIR"
command -v prosody >/dev/null || { echo "prosody is not installed (apt-get install prosody)" >&2; exit 1; }
for user in $(awk -F'\t' '$1 == "users" { print $3 }' stubs/server/data.txt); do
	prosodyctl --config "$PROSODY_CFG" register "$user" localhost admin || exit 1
done
if ! alive "$DIR/prosody.pid"; then
	nohup prosody --config "$PROSODY_CFG" >"$DIR/prosody.out" 2>&1 &
	echo $! >"$DIR/prosody.pid"
fi
if [ "$1" = xmpp ]; then PORT=5222; elif ! alive "$DIR/appserver.pid"; then
	nohup java stubs/server/appserver/AppServer.java "$PORT" stubs/server/data.txt >"$DIR/appserver.log" 2>&1 &
	echo $! >"$DIR/appserver.pid"
fi
for i in $(seq 100); do
	answers 5222 && answers "$PORT" && break
	sleep 0.3
done
answers 5222 || { echo "prosody does not answer on 5222, see $DIR/prosody.log $DIR/prosody.out" >&2; exit 1; }
answers "$PORT" || { echo "app server does not answer on $PORT, see $DIR/appserver.log" >&2; exit 1; }
echo "prosody pid $(cat "$DIR/prosody.pid") on 127.0.0.1:5222"
[ "$1" = xmpp ] || echo "app server pid $(cat "$DIR/appserver.pid") on 127.0.0.1:$PORT"
