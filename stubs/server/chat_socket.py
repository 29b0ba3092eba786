"""A stand-in for the bank's server: the chat's websocket peer at /chat, written for this project.

The app's async client (ir/evridor/async) opens a websocket to the client configuration's
socketAddress and sends wrappers {"type", "uniqueId", "content"}. No chat message type of the chat
SDK is in the tree, so this peer completes the handshake, keeps the socket open (ping, pong,
close) and logs what arrives; it sends no chat message of its own.
"""
import base64
import hashlib
import json
import struct

GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11"


def _frame(opcode, payload=b""):
    head = bytes([0x80 | opcode])
    size = len(payload)
    if size < 126:
        head += bytes([size])
    elif size < 65536:
        head += bytes([126]) + struct.pack(">H", size)
    else:
        head += bytes([127]) + struct.pack(">Q", size)
    return head + payload


def _read(stream):
    head = stream.read(2)
    if len(head) < 2:
        return None, b""
    opcode, size = head[0] & 0x0F, head[1] & 0x7F
    if size == 126:
        size = struct.unpack(">H", stream.read(2))[0]
    elif size == 127:
        size = struct.unpack(">Q", stream.read(8))[0]
    mask = stream.read(4) if head[1] & 0x80 else b"\0\0\0\0"
    data = stream.read(size)
    return opcode, bytes(b ^ mask[i % 4] for i, b in enumerate(data))


def serve(handler):
    key = handler.headers.get("Sec-WebSocket-Key", "")
    accept = base64.b64encode(hashlib.sha1((key + GUID).encode()).digest()).decode()
    handler.send_response(101, "Switching Protocols")
    handler.send_header("Upgrade", "websocket")
    handler.send_header("Connection", "Upgrade")
    handler.send_header("Sec-WebSocket-Accept", accept)
    handler.end_headers()
    handler.wfile.flush()
    print("[chat] socket opened", flush=True)
    while True:
        opcode, data = _read(handler.rfile)
        if opcode is None or opcode == 0x8:
            if opcode == 0x8:
                handler.wfile.write(_frame(0x8, data[:2]))
            break
        if opcode == 0x9:
            handler.wfile.write(_frame(0xA, data))
        elif opcode == 0x1:
            try:
                wrapper = json.loads(data.decode("utf-8"))
                print(f"[chat] message type {wrapper.get('type')} id {wrapper.get('uniqueId')}", flush=True)
            except ValueError:
                print(f"[chat] text {data[:80]!r}", flush=True)
        handler.wfile.flush()
    handler.close_connection = True
    print("[chat] socket closed", flush=True)
