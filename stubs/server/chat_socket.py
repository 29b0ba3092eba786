"""A stand-in for the bank's server: the chat's websocket peer at /chat, written for this project.

The chat SDK (com/fennolin/podchat/chat/Chat) sends each request over the async client (ir/evridor/async)
as a wrapper {"type": 3, "uniqueId", "content"} whose content is a ChatMessage {type, uniqueId, subjectId,
token, typeCode, content}; the request types are the ones ChatMessage numbers. This peer finds the user by
the message's token (the app's access token, core.SESSIONS), answers each request from the chat state
(STATE["chat"]: threads with their participants and messages; contacts and blocks per user) in a wrapper
of the same shape, the answer's content being the JSON ChatCore parses for that type, or hasError with
errorCode (this server's own numbers: 401 unknown token, 404 unknown thread, message, contact or user, 403 a
change to another's message, 400 bad request) and errorMessage. A message stored in a thread is also pushed
(NEW_MESSAGE) to the other participants' sockets. It also completes the handshake and answers ping and close.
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
                session = core.SESSIONS.get(request.get("token") or "")
                if session:
                    PEERS.setdefault(session["mobile"], set()).add(handler.wfile)
                write(handler.wfile, answer_of(request))
        handler.wfile.flush()
    with core.LOCK:
        for peers in PEERS.values():
            peers.discard(handler.wfile)
    handler.close_connection = True
    print("[chat] socket closed", flush=True)


PEERS = {}   # a user's mobile number -> the sockets that user's requests came on
BANK = "Bank"   # the sender of the bank's own thread with each user


def bank_message(mobile, text):
    """A message from the bank in its thread with the user (made on first use), e.g. a one-time code."""
    with core.LOCK:
        t = next((t for t in threads_of(mobile) if t.get("bank")), None)
        if t is None:
            t = {"id": core.new_id(), "type": 8, "bank": True, "title": BANK, "participants": [mobile], "admins": [],
                 "mutedBy": [], "pinnedBy": [], "messages": [], "time": int(time.time() * 1000)}
            core.STATE["chat"]["threads"].append(t)
        m = {"id": core.new_id(), "from": BANK, "text": text, "messageType": 1, "time": int(time.time() * 1000),
             "previousId": t["messages"][-1]["id"] if t["messages"] else 0}
        t["messages"].append(m)
        push_new_message(t, m)


def write(stream, message):
    """One ChatMessage to a socket, in the async layer's wrapper."""
    content = json.dumps(message, ensure_ascii=False)
    out = json.dumps({"type": 3, "uniqueId": message.get("uniqueId"), "content": content}, ensure_ascii=False)
    try:
        stream.write(_frame(0x1, out.encode("utf-8")))
        stream.flush()
    except OSError:
        pass


def push_new_message(t, m):
    """A new message of the thread (NEW_MESSAGE, 23) to the other participants' open sockets."""
    for mobile in t["participants"]:
        for stream in list(PEERS.get(mobile, ())) if mobile != m["from"] else ():
            write(stream, {"type": 23, "uniqueId": str(core.new_id()), "subjectId": t["id"],
                           "content": json.dumps(new_message(t, m), ensure_ascii=False)})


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
    if mobile == BANK:
        return {"id": 0, "coreUserId": 0, "name": BANK, "sendEnable": True, "receiveEnable": True}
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
            "seen": True, "delivered": True, "editable": False, "deletable": False, "edited": m.get("edited", False),
            "replyInfoVO": reply_info(thread, m["repliedTo"]) if m.get("repliedTo") else None,
            "forwardInfo": m.get("forwardInfo")}


def reply_info(thread, message_id):
    r = next((r for r in thread["messages"] if r["id"] == message_id), None)
    return {"repliedToMessageId": message_id, "deleted": r is None, "repliedToMessage": r and r.get("text"),
            "message": r and r.get("text"), "messageType": r.get("messageType", 1) if r else 0,
            "repliedToMessageTime": r["time"] if r else 0, "participant": r and participant(r["from"], thread)}


def new_message(t, m):
    return {"messageVO": message_vo(t, m), "threadId": t["id"], "messageId": m["id"], "conversationId": t["id"]}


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
    msgs = [m for m in t["messages"] if me not in m.get("deletedFor", ())
            and (not body.get("fromTime") or m["time"] >= body["fromTime"])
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
         "previousId": t["messages"][-1]["id"] if t["messages"] else 0, "repliedTo": body.get("repliedTo") or 0,
         "forwardInfo": body.get("forwardInfo")}
    if m["repliedTo"] and not any(r["id"] == m["repliedTo"] for r in t["messages"]):
        raise ChatError(404, f"No message {m['repliedTo']} in thread {t['id']}.")
    t["messages"].append(m)
    t.setdefault("seen", {})[me] = m["id"]
    push_new_message(t, m)
    return {"conversationId": t["id"], "messageId": m["id"], "participantId": core.STATE["users"][me]["profile"]["id"]}


# --- a conversation's message actions (24-33) -------------------------------------------------------

def message_of(me, message_id):
    """The thread and the message of one of the user's threads with this id."""
    for t in threads_of(me):
        for m in t["messages"]:
            if m["id"] == int(message_id or 0) and me not in m.get("deletedFor", ()):
                return t, m
    raise ChatError(404, f"No message {message_id} of this user.")


def own_message(me, message_id):
    t, m = message_of(me, message_id)
    if m["from"] != me:
        raise ChatError(403, "Only the sender may change a message.")
    return t, m


def edit_message(me, subject, body):
    t, m = own_message(me, body.get("messageId"))
    m.update(text=body.get("text"), edited=True)
    return new_message(t, m)


def delete_message(me, subject, body):
    """For all: the sender's message leaves the thread; else it is hidden from this user only."""
    t, m = own_message(me, body.get("messageId")) if body.get("deleteForAll") else message_of(me, body.get("messageId"))
    if body.get("deleteForAll"):
        t["messages"].remove(m)
    else:
        m.setdefault("deletedFor", []).append(me)
    return {"id": m["id"], "threadId": t["id"]}


def forward_messages(me, subject, body):
    """Copies of the messages, in order, in the thread named; the answer names the last copy."""
    t = thread_of(me, subject)
    answer = None
    for message_id in body.get("messageIds") or []:
        source, m = message_of(me, message_id)
        answer = send_message(me, t["id"], {
            "text": m.get("text"), "messageType": m.get("messageType", 1), "metadata": m.get("metadata"),
            "systemMetadata": m.get("systemMetadata"), "forwardInfo": {
                "conversation": {"id": source["id"], "title": thread_vo(me, source)["title"]},
                "participant": participant(m["from"], source)}})
    if answer is None:
        raise ChatError(400, "messageIds is required.")
    return answer


def seen(me, subject, body):
    t, m = message_of(me, body.get("messageId"))
    t.setdefault("seen", {})[me] = max(t["seen"].get(me, 0), m["id"])
    return {"conversationId": t["id"], "messageId": m["id"], "participantId": core.STATE["users"][me]["profile"]["id"]}


def seen_list(me, subject, body):
    """The other participants who have seen the message."""
    t, m = message_of(me, body.get("messageId"))
    found = [participant(p, t) for p in t["participants"]
             if p != m["from"] and t.get("seen", {}).get(p, 0) >= m["id"]]
    return {"participants": core.page(found, body.get("offset", 0), body.get("count"))}


def reaction_vo(t, mobile, r):
    return {"id": r["id"], "participantVO": participant(mobile, t), "reaction": r["reaction"], "time": r["time"]}


def reaction_list(me, subject, body):
    t, m = message_of(me, body.get("messageId"))
    found = [reaction_vo(t, p, r) for p, r in m.get("reactions", {}).items()]
    return {"messageId": m["id"], "reactionVOList": core.page(found, body.get("offset", 0), body.get("count"))}


def reaction_count(me, subject, body):
    """Per message, how many participants gave each reaction."""
    counts = []
    for message_id in body.get("messageIds") or []:
        t, m = message_of(me, message_id)
        given = [r["reaction"] for r in m.get("reactions", {}).values()]
        counts.append({"messageId": m["id"],
                       "reactionCountVO": [{"reaction": k, "count": given.count(k)} for k in sorted(set(given))]})
    return {"reactionCounts": counts}


def replace_reaction(me, subject, body):
    """The user's reaction to the message becomes the one given (added where the user had none)."""
    t, m = message_of(me, body.get("messageId"))
    old = m.setdefault("reactions", {}).get(me)
    m["reactions"][me] = r = {"id": core.new_id(), "reaction": int(body["reaction"]), "time": int(time.time() * 1000)}
    return {"messageId": m["id"], "oldReaction": old["reaction"] if old else 0, "reactionVO": reaction_vo(t, me, r)}


def remove_reaction(me, subject, body):
    t, m = message_of(me, body.get("messageId"))
    old = m.get("reactions", {}).pop(me, None)
    if old is None:
        raise ChatError(404, "The user has no reaction to this message.")
    return {"messageId": m["id"], "oldReaction": old["reaction"], "reactionVO": reaction_vo(t, me, old)}


def signal(me, subject, body):
    """The user's typing (or other) signal in the thread, kept with its time."""
    t = thread_of(me, subject)
    t.setdefault("signals", {})[me] = {"type": body.get("signalType"), "time": int(time.time() * 1000)}
    return {"threadId": t["id"], "signalType": body.get("signalType")}


HANDLERS = {1: get_threads, 2: get_mutual_groups, 3: create_thread, 4: flag("mutedBy", True), 5: flag("mutedBy", False),
            6: flag("pinnedBy", True), 7: flag("pinnedBy", False), 8: leave_thread, 9: get_admins, 10: get_participants,
            11: get_contacts, 12: add_contact, 13: update_contact, 14: remove_contact, 15: sync_contacts, 16: block,
            17: unblock, 18: get_blocked, 19: get_history, 20: user_info, 21: send_message, 22: send_message,
            24: edit_message, 25: delete_message, 26: forward_messages, 27: seen, 28: seen_list, 29: reaction_list,
            30: reaction_count, 31: replace_reaction, 32: remove_reaction, 33: signal}
