"""A stand-in for the bank's server, written for this project from the app's TicketingApi (feature/supportticket): its routes.

Support tickets: subjects, create (with uploaded attachments or a voice), list, detail with its
notes, add a note, the overall counts. Ticket state: 1 new, 3 in progress, 4 closed (the codes the app's
starter sheet filters the list by)."""
from core import ApiError, STATE, digits, find, iso, new_id, page, route, user_data


def _tickets(req):
    return user_data(req).setdefault("tickets", [])


def _subjects():
    for s in STATE["ticketSubjects"]:
        yield s
        yield from s.get("childSubjects") or []


def _item(t):
    return {"ticketId": t["ticketId"], "creationDate": t["creationDate"], "voiceHash": t.get("voiceHash"),
            "description": t.get("description"), "ticketState": t.get("ticketState", 1), "subject": t["subject"],
            "type": t.get("type", 1), "hasAttachment": bool(t.get("attachments")), "taskId": t["taskId"]}


def _check(req, minimum):
    text = req.b("description") or ""
    if len(text) < minimum and not req.b("voiceHash"):
        raise ApiError(400, "bad_request", f"Write at least {minimum} characters or record a voice.", "Too short")
    attachments = req.b("attachmentHashCodes") or []
    unknown = [h for h in attachments if h not in STATE.get("files", {})]
    if unknown:
        raise ApiError(400, "bad_request", f"Unknown attachment {unknown[0]}.", "Invalid attachment")
    return text, attachments


@route("GET", "marketing/api/v1/ticketing/getSubjects")
def subjects(req):
    return STATE["ticketSubjects"]


@route("GET", "marketing/api/v1/ticketing/getSubjectInfo")
def subject_info(req):
    s = find(list(_subjects()), "id", req.q("subjectId"), "subject")
    return {"kbSubject": s["name"], "kbText": s.get("description")}


@route("POST", "marketing/api/v3/ticketing/create")
def create(req):
    subject = find(list(_subjects()), "id", req.b("subject", required=True), "subject")
    text, attachments = _check(req, STATE["configuration"]["supportConfig"].get("requiredCharacterPerTicket", 0))
    ticket = {"ticketId": new_id(), "taskId": new_id(), "creationDate": iso(), "description": text,
              "voiceHash": req.b("voiceHash"), "subject": subject["name"], "ticketState": 1, "attachments": attachments,
              "notes": [], "pinCode": digits(6)}
    _tickets(req).insert(0, ticket)
    return {"caseId": ticket["ticketId"], "caseSubmitTaskId": ticket["taskId"], "pinCode": ticket["pinCode"]}


@route("GET", "marketing/api/v2/ticketing/getUserTickets")
def tickets(req):
    wanted, state = req.q("description") or "", req.q("state", None, int)
    rows = [t for t in _tickets(req) if wanted in (t.get("description") or "")
            and state in (None, 0, t.get("ticketState"))]
    size = req.q("size", 10, int) or 10
    return {"totalRows": len(rows), "totalPages": (len(rows) + size - 1) // size,
            "tickets": [_item(t) for t in page(rows, req.q("offset", 0, int), size)]}


@route("GET", "marketing/api/v2/ticketing/getUserTicketDetails")
def ticket_detail(req):
    t = find(_tickets(req), "ticketId", req.q("ticketId"), "ticket")
    return {"ticket": _item(t),
            "subtickets": [_item(n) for n in page(t["notes"], req.q("offset", 0, int), req.q("size", None, int))]}


@route("POST", "marketing/api/v3/ticketing/addNote")
def add_note(req):
    t = find(_tickets(req), "ticketId", req.b("ticketId"), "ticket")
    if t.get("ticketState") == 4:
        raise ApiError(400, "bad_request", "The ticket is closed.", "Closed")
    text, attachments = _check(req, STATE["configuration"]["supportConfig"].get("requiredCharacterForAddNote", 0))
    t["notes"].append({"ticketId": new_id(), "taskId": new_id(), "creationDate": iso(), "description": text,
                       "voiceHash": req.b("voiceHash"), "subject": t["subject"], "type": 2, "attachments": attachments,
                       "ticketState": t.get("ticketState", 1)})


@route("GET", "marketing/api/v2/ticketing/getAttachmentHashes")
def attachments(req):
    task = req.q("taskId", None, int)
    for t in _tickets(req):
        for item in [t] + t["notes"]:
            if item["taskId"] == task:
                return [{"hash": h} for h in item.get("attachments", [])]
    raise ApiError(404, "not_found", f"No ticket task {task}.", "Not found")


@route("GET", "marketing/api/v1/ticketing/getOverallStatus")
def overall(req):
    states = [t.get("ticketState", 1) for t in _tickets(req)]
    return {"newCount": states.count(1), "inprogressCount": states.count(3), "closedCount": states.count(4)}
