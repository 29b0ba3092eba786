"""A stand-in for the bank's server: the chat's websocket peer at /chat, written for this project.

The chat SDK (com/fennolin/podchat/chat/Chat) sends each request over the async client (ir/evridor/async)
as a wrapper {"type": 3, "uniqueId", "content"} whose content is a ChatMessage {type, uniqueId, subjectId,
token, typeCode, content}; the request types are the ones ChatMessage numbers. This peer finds the user by
the message's token (the app's access token, core.SESSIONS), answers each request from the chat state
(STATE["chat"]: threads with their participants and messages; contacts and blocks per user) in a wrapper
of the same shape, the answer's content being the JSON ChatCore parses for that type, or hasError with
errorCode (this server's own numbers: 401 unknown token, 404 unknown thread, contact or user, 400 bad
request) and errorMessage. It also completes the handshake and answers ping and close.
"""
import base64
import hashlib
import json
import struct
import time

import core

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
                request = json.loads(wrapper.get("content") or "{}")
            except ValueError:
                print(f"[chat] text {data[:80]!r}", flush=True)
                continue
            print(f"[chat] request type {request.get('type')} id {request.get('uniqueId')}", flush=True)
            with core.LOCK:
                answer = answer_of(request)
            content = json.dumps(answer, ensure_ascii=False)
            out = json.dumps({"type": 3, "uniqueId": request.get("uniqueId"), "content": content}, ensure_ascii=False)
            handler.wfile.write(_frame(0x1, out.encode("utf-8")))
        handler.wfile.flush()
    handler.close_connection = True
    print("[chat] socket closed", flush=True)


# --- the chat requests (ChatMessage's type numbers) ----------------------------------------------

class ChatError(Exception):
    def __init__(self, code, message):
        super().__init__(message)
        self.code = code


def answer_of(request):
    """The ChatMessage answering one request: its type and unique id, the result's JSON or the error."""
    answer = {"type": request.get("type"), "uniqueId": request.get("uniqueId"),
              "subjectId": request.get("subjectId", 0)}
    try:
        session = core.SESSIONS.get(request.get("token") or "")
        if not session or session["expires"] < time.time():
            raise ChatError(401, "The token is missing, unknown or expired.")
        handle = HANDLERS.get(request.get("type"))
        if handle is None:
            raise ChatError(400, f"Request type {request.get('type')} is not a chat request.")
        body = json.loads(request.get("content") or "{}") or {}
        result = handle(session["mobile"], request.get("subjectId") or 0, body)
        answer["content"] = json.dumps(result, ensure_ascii=False)
    except ChatError as error:
        answer.update(hasError=True, errorCode=error.code, errorMessage=str(error))
    except (ValueError, TypeError, AttributeError, KeyError) as error:
        answer.update(hasError=True, errorCode=400, errorMessage=f"Bad request: {error}")
    return answer


def threads_of(me):
    return [t for t in core.STATE.setdefault("chat", {}).setdefault("threads", []) if me in t["participants"]]


def thread_of(me, thread_id):
    for t in threads_of(me):
        if t["id"] == int(thread_id or 0):
            return t
    raise ChatError(404, f"No thread {thread_id} of this user.")


def participant(mobile, thread=None):
    p = core.STATE["users"][mobile]["profile"]
    return {"id": p["id"], "coreUserId": p["id"], "ssoId": p["id"], "name": core.full_name(core.STATE["users"][mobile]),
            "firstName": p.get("firstName"), "lastName": p.get("lastName"), "cellphoneNumber": mobile,
            "username": p.get("username"), "email": p.get("email"), "image": p.get("image"),
            "admin": bool(thread and mobile in thread.get("admins", [])), "sendEnable": True, "receiveEnable": True}


def user_by_id(value):
    """A user's mobile number by mobile, username or profile id."""
    for mobile, user in core.STATE["users"].items():
        if str(value) in (mobile, str(user["profile"].get("username")), str(user["profile"]["id"])):
            return mobile
    raise ChatError(404, f"No user {value}.")


def message_vo(thread, m):
    return {"id": m["id"], "message": m.get("text"), "messageType": m.get("messageType", 1),
            "metadata": m.get("metadata"), "systemMetadata": m.get("systemMetadata"), "time": m["time"],
            "timeNanos": 0, "previousId": m.get("previousId", 0), "participant": participant(m["from"], thread),
            "seen": True, "delivered": True, "editable": False, "deletable": False}


def thread_vo(me, t):
    others = [m for m in t["participants"] if m != me]
    group = t.get("type", 0) != 0 or len(t["participants"]) > 2
    title = t.get("title") or ", ".join(core.full_name(core.STATE["users"][m]) for m in others)
    last = t["messages"][-1] if t["messages"] else None
    seen = t.setdefault("seen", {}).get(me, 0)
    return {"id": t["id"], "type": t.get("type", 0), "title": title, "description": t.get("description"),
            "image": t.get("image"), "metadata": t.get("metadata"), "group": group,
            "participantCount": len(t["participants"]), "admin": me in t.get("admins", []),
            "mute": me in t.get("mutedBy", []), "pin": me in t.get("pinnedBy", []),
            "partner": 0 if group or not others else core.STATE["users"][others[0]]["profile"]["id"],
            "unreadCount": sum(1 for m in t["messages"] if m["id"] > seen and m["from"] != me),
            "lastMessage": last and last.get("text"), "lastMessageVO": last and message_vo(t, last),
            "time": last["time"] if last else t.get("time", 0), "lastSeenMessageId": seen}


def get_threads(me, subject, body):
    ids, name = body.get("threadIds") or [], (body.get("name") or "").lower()
    found = [thread_vo(me, t) for t in threads_of(me) if (not ids or t["id"] in ids)]
    found = [t for t in found if name in t["title"].lower()]
    found.sort(key=lambda t: (not t["pin"], -t["time"]))
    return {"threads": core.page(found, body.get("offset", 0), body.get("count"))}


def get_mutual_groups(me, subject, body):
    other = user_by_id((body.get("toBeUserVO") or {}).get("id"))
    found = [thread_vo(me, t) for t in threads_of(me) if other in t["participants"]]
    return {"threads": core.page([t for t in found if t["group"]], body.get("offset", 0), body.get("count"))}


def create_thread(me, subject, body):
    invited = [user_by_id(i.get("id")) for i in body.get("invitees") or []]
    members = [me] + [m for m in dict.fromkeys(invited) if m != me]
    kind = body.get("type") or 0
    for t in threads_of(me):   # one private thread between the same two users
        if kind == 0 and len(members) == 2 and t.get("type", 0) == 0 and sorted(t["participants"]) == sorted(members):
            return {"thread": thread_vo(me, t)}
    t = {"id": core.new_id(), "type": kind, "title": body.get("title") or "", "description": body.get("description"),
         "image": body.get("image"), "metadata": body.get("metadata"), "participants": members, "admins": [me],
         "mutedBy": [], "pinnedBy": [], "messages": [], "time": int(time.time() * 1000)}
    core.STATE["chat"]["threads"].append(t)
    return {"thread": thread_vo(me, t)}


def flag(key, on):
    def change(me, subject, body):
        t = thread_of(me, body.get("threadId") or subject)
        t.setdefault(key, [])
        if on and me not in t[key]:
            t[key].append(me)
        elif not on and me in t[key]:
            t[key].remove(me)
        return {"threadId": t["id"]}
    return change


def leave_thread(me, subject, body):
    t = thread_of(me, body.get("threadId") or subject)
    t["participants"].remove(me)
    return dict(participant(me), threadId=t["id"])


def get_admins(me, subject, body):
    t = thread_of(me, body.get("threadId") or subject)
    return {"participants": [participant(m, t) for m in t["participants"] if m in t.get("admins", [])]}


def get_participants(me, subject, body):
    t = thread_of(me, body.get("threadId") or subject)
    name = (body.get("name") or body.get("username") or "").lower()
    found = [participant(m, t) for m in t["participants"]]
    found = [p for p in found if name in (p["name"] or "").lower() or name in (p["username"] or "").lower()]
    return {"participants": core.page(found, body.get("offset", 0), body.get("count"))}


def contacts_of(me):
    """The user's chat contacts, first made from the contacts the server holds for the user."""
    book = core.STATE.setdefault("chat", {}).setdefault("contacts", {})
    if me not in book:
        book[me] = []
        for c in core.STATE["users"][me].get("contacts", []):
            first, _, last = (c.get("name") or "").partition(" ")
            add_contact(me, 0, {"firstName": first, "lastName": last, "cellphoneNumber": c.get("mobileNumber")})
    return book[me]


def contact_vo(c):
    linked = participant(c["cellphoneNumber"]) if c["cellphoneNumber"] in core.STATE["users"] else None
    return dict(c, linkedUser=linked and {"id": linked["id"], "coreUserId": linked["id"], "name": linked["name"],
                                          "username": linked["username"], "image": linked["image"]},
                userId=linked["id"] if linked else 0)


def find_contact(me, contact_id):
    for c in contacts_of(me):
        if c["id"] == int(contact_id or 0):
            return c
    raise ChatError(404, f"No contact {contact_id}.")


def get_contacts(me, subject, body):
    return {"contacts": core.page([contact_vo(c) for c in contacts_of(me)], body.get("offset", 0), body.get("count"))}


def add_contact(me, subject, body):
    number = body.get("cellphoneNumber") or (body.get("username") and user_by_id(body["username"]))
    if not number:
        raise ChatError(400, "cellphoneNumber or username is required.")
    book = contacts_of(me)
    c = next((c for c in book if c["cellphoneNumber"] == number), None)
    if c is None:
        c = {"id": core.new_id(), "cellphoneNumber": number, "blocked": False}
        book.append(c)
    c.update(firstName=body.get("firstName") or "", lastName=body.get("lastName") or "")
    return {"contact": contact_vo(c)}


def update_contact(me, subject, body):
    c = find_contact(me, body.get("id"))
    c.update({k: body[k] for k in ("firstName", "lastName", "cellphoneNumber") if body.get(k) is not None})
    return {"contacts": [contact_vo(c)]}


def remove_contact(me, subject, body):
    contacts_of(me).remove(find_contact(me, body.get("contactId")))
    return {"result": True}


def sync_contacts(me, subject, body):
    known = {c["cellphoneNumber"] for c in contacts_of(me)}
    added = [add_contact(me, 0, c)["contact"] for c in body.get("contacts") or []
             if c.get("cellphoneNumber") and c["cellphoneNumber"] not in known]
    return {"result": added, "count": len(added), "hasError": False}


def blocked_vo(c):
    vo = contact_vo(c)
    return {"blockId": c["blockId"], "coreUserId": vo["userId"], "firstName": c["firstName"], "lastName": c["lastName"],
            "nickName": " ".join(x for x in (c["firstName"], c["lastName"]) if x), "contactVO": vo}


def contact_by(me, body):
    """The contact a block names by contactId, blockId or (linked) userId."""
    for c in contacts_of(me):
        if (body.get("contactId") and c["id"] == body["contactId"]) \
                or (body.get("blockId") and c.get("blockId") == body["blockId"]) \
                or (body.get("userId") and contact_vo(c)["userId"] == body["userId"]):
            return c
    raise ChatError(404, "No such contact of this user.")


def block(me, subject, body):
    c = contact_by(me, body)
    c.update(blocked=True, blockId=c.get("blockId") or core.new_id())
    return {"contact": blocked_vo(c)}


def unblock(me, subject, body):
    c = contact_by(me, body)
    if not c.get("blocked"):
        raise ChatError(400, "The contact is not blocked.")
    vo = blocked_vo(c)
    c["blocked"] = False
    c.pop("blockId")
    return {"contact": vo}


def get_blocked(me, subject, body):
    found = [blocked_vo(c) for c in contacts_of(me) if c.get("blocked")]
    return {"contacts": core.page(found, body.get("offset", 0), body.get("count"))}


def get_history(me, subject, body):
    """A page of the thread's messages (newest first unless order is asc), by time, id, type and text."""
    t = thread_of(me, subject)
    msgs = [m for m in t["messages"]
            if (not body.get("fromTime") or m["time"] >= body["fromTime"])
            and (not body.get("toTime") or m["time"] <= body["toTime"])
            and (not body.get("firstMessageId") or m["id"] >= body["firstMessageId"])
            and (not body.get("lastMessageId") or m["id"] <= body["lastMessageId"])
            and (not body.get("id") or m["id"] == body["id"])
            and (not body.get("messageType") or m.get("messageType", 1) == body["messageType"])
            and (body.get("query") or "").lower() in (m.get("text") or "").lower()]
    if (body.get("order") or "desc").lower() != "asc":
        msgs = msgs[::-1]
    offset, count = body.get("offset", 0), body.get("count") or 50
    if t["messages"]:
        t.setdefault("seen", {})[me] = t["messages"][-1]["id"]
    return {"history": [message_vo(t, m) for m in msgs[offset: offset + count]], "contentCount": len(msgs),
            "hasNext": offset + count < len(msgs), "nextOffset": min(offset + count, len(msgs))}


def user_info(me, subject, body):
    return {"user": dict(participant(me), contactSynced=me in core.STATE.get("chat", {}).get("contacts", {}),
                         chatProfileVO=None, lastSeen=None)}


def send_message(me, subject, body):
    """A text (22) or file (21) message to the thread; the file message's metadata names the uploaded file."""
    t = thread_of(me, subject)
    metadata = body.get("metadata")
    m = {"id": core.new_id(), "from": me, "text": body.get("text"), "messageType": body.get("messageType") or 1,
         "metadata": metadata if metadata is None or isinstance(metadata, str) else json.dumps(metadata),
         "systemMetadata": body.get("systemMetadata"), "time": int(time.time() * 1000),
         "previousId": t["messages"][-1]["id"] if t["messages"] else 0}
    t["messages"].append(m)
    t.setdefault("seen", {})[me] = m["id"]
    return {"conversationId": t["id"], "messageId": m["id"], "participantId": core.STATE["users"][me]["profile"]["id"]}


HANDLERS = {1: get_threads, 2: get_mutual_groups, 3: create_thread, 4: flag("mutedBy", True), 5: flag("mutedBy", False),
            6: flag("pinnedBy", True), 7: flag("pinnedBy", False), 8: leave_thread, 9: get_admins, 10: get_participants,
            11: get_contacts, 12: add_contact, 13: update_contact, 14: remove_contact, 15: sync_contacts, 16: block,
            17: unblock, 18: get_blocked, 19: get_history, 20: user_info, 21: send_message, 22: send_message}
