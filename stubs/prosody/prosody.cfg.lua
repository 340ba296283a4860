-- The XMPP server of the app (its chat server), here Debian's prosody 0.12, on loopback only.
-- Start: stubs/start-servers.sh (or: prosody --config stubs/prosody/prosody.cfg.lua).
-- Accounts: prosodyctl --config stubs/prosody/prosody.cfg.lua register USER localhost admin
-- Data, log and pid go to $QYGZ_PROSODY_DIR (default /tmp/qygz-prosody), which must exist.

local dir = ENV_QYGZ_PROSODY_DIR or "/tmp/qygz-prosody"
data_path = dir
pidfile = dir .. "/prosody.pid" -- written by start-servers.sh, as posix (which writes it) is off
log = { info = dir .. "/prosody.log", error = dir .. "/prosody.err" }
certificates = dir

run_as_root = true
daemonize = false

modules_enabled = { "roster", "saslauth", "disco", "ping", "register" }
-- posix (autoloaded) is left out; no server-to-server
modules_disabled = { "posix", "s2s", "s2s_auth_certs" }

c2s_interfaces = { "127.0.0.1" }
c2s_ports = { 5222 }
c2s_require_encryption = false
allow_unencrypted_plain_auth = true
allow_registration = true

authentication = "internal_hashed"
storage = "internal"

VirtualHost "localhost"
