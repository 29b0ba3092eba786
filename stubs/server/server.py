#!/usr/bin/env python3
"""A stand-in for the bank's server, written for this project from the app's API interfaces.

    python3 stubs/server/server.py [--port 8080] [--seed stubs/server/seed.json]

Listens on 127.0.0.1 only. State lives in memory, seeded from one file; api/<Interface>.py holds
the routes of one Retrofit interface each. The one-time codes that an SMS would carry are printed
on this console.
"""
import argparse
import importlib
import json
import os
import sys
import traceback
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
sys.path.insert(0, HERE)
import core  # noqa: E402


def load_interfaces():
    for name in sorted(os.listdir(os.path.join(HERE, "api"))):
        if name.endswith(".py") and not name.startswith("_"):
            core.set_interface(name[:-3])
            importlib.import_module("api." + name[:-3])


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def log_message(self, fmt, *args):
        sys.stdout.write("%s %s\n" % (self.log_date_time_string(), fmt % args))
        sys.stdout.flush()

    def reply(self, status, payload):
        # A 204 carries no body (NO_CONTENT from a handler).
        # A file's bytes (bytes from a handler) go as they are.
        raw = isinstance(payload, bytes)
        data = payload if raw else b"" if status == 204 else json.dumps(payload, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/octet-stream" if raw else "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        request_id = self.headers.get("Request-Id")
        if request_id:
            self.send_header("Request-Id", request_id)
        self.end_headers()
        self.wfile.write(data)

    def handle_any(self):
        url = urlsplit(self.path)
        length = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(length) if length else b""
        if url.path == "/chat" and self.headers.get("Upgrade", "").lower() == "websocket":
            import chat_socket
            return chat_socket.serve(self)
        found = core.find_route(self.command, url.path)
        if not found:
            return self.reply(404, core.ApiError(404, "not_found", f"No route {self.command} {url.path}.",
                                                 "Not found").body())
        handler, public, params = found
        headers = {k.lower(): v for k, v in self.headers.items()}
        try:
            req = core.Request(self.command, url.path, parse_qs(url.query, keep_blank_values=True), headers, raw)
            req.params = params
            if not public:
                core.authenticate(req)
            with core.LOCK:
                result = handler(req)
            self.reply(204 if result is core.NO_CONTENT else 200, {} if result is None else result)
        except core.ApiError as error:
            self.reply(error.status, error.body())
        except Exception:
            traceback.print_exc()
            self.reply(500, core.ApiError(500, "internal_error", "The stand-in failed on this request.",
                                          "Server error").body())

    do_GET = do_POST = do_PUT = do_DELETE = do_PATCH = handle_any


def main():
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("--port", type=int, default=8080)
    parser.add_argument("--seed", default=os.path.join(HERE, "seed.json"))
    args = parser.parse_args()
    core.SERVER["port"] = args.port
    core.load_state(args.seed)
    load_interfaces()
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print(f"Stand-in server on http://127.0.0.1:{args.port}/ ({len(core.ROUTES)} routes, seed {args.seed})",
          flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
