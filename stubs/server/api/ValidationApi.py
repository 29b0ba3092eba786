"""A stand-in for the bank's server, written for this project from the app's ValidationApi (feature/validation): its routes.

Credit validation: the inquiry of a process (its price and checks), the paid request from one of
the user's accounts, its result per check, and the list of requests. A check passes when the user's
record meets it (an account, a verified national code, no deferred installment). An inquiry's status (and each of its checks') is
0 when nothing was requested and 8 once a request is done (the app's inquiry status flags); a request's
status is 2, done."""
import secrets

from core import ApiError, STATE, account_of, default_account, find, iso, move_money, page, route, user_data


def _process(process_id):
    return find(STATE["validationProcesses"], "processId", process_id, "process")


def _passes(user, check):
    p = user["profile"]
    if check == "identity":
        return bool(p.get("nationalCode") and p.get("nationalCodeVerified"))
    if check == "account":
        return bool(user.get("accounts"))
    if check == "installments":
        from api.LoanApi import _installments
        return not any(i["remainAmount"] and i["dueDate"] < iso() for c in user.get("contracts", [])
                       for i in _installments(c))
    return True


def _items(user, process):
    return [{"typeCode": s["typeCode"], "status": 2, "title": s["title"], "description": s.get("description"),
             "iconUrl": None, "successIconUrl": None, "warnIconUrl": None, "valid": _passes(user, s["check"]),
             "resultMessage": "Passed" if _passes(user, s["check"]) else "Not passed", "serializedJsonResult": None}
            for s in process["services"]]


def _requests(req):
    return user_data(req).setdefault("validationRequests", [])


@route("GET", "validation/api/v1/validation/getValidationInquiry")
def inquiry(req):
    process = _process(req.q("processId"))
    last = next((r for r in _requests(req) if r["processId"] == process["processId"]), None)
    items = _items(user_data(req), process)
    return {"status": 8 if last else 0, "processDescription": process["description"],
            "requestId": last["requestId"] if last else None, "requestTime": last["requestTime"] if last else None,
            "trackingCode": last["trackingCode"] if last else None, "finalPrice": process["price"],
            "stickerPrice": process["price"], "remediable": bool(last) and not all(i["valid"] for i in items),
            "details": [{**{k: v for k, v in i.items() if k not in ("resultMessage", "serializedJsonResult")},
                         "status": 8 if last else 0} for i in items]}


def _register(req):
    process = _process(req.b("processId", required=True))
    user = user_data(req)
    source = account_of(user, req.b("depositNumber")) if req.b("depositNumber") else default_account(user)
    record = move_money(user, source, process["price"], process["title"])
    _requests(req).insert(0, {"requestId": secrets.token_hex(6), "processId": process["processId"],
                              "requestTime": iso(), "trackingCode": record["referenceNumber"],
                              "items": _items(user, process)})
    return {"paidTime": record["date"], "amount": record["amount"], "referenceNumber": record["referenceNumber"]}


@route("POST", "validation/api/v1/validation/registerValidationRequest")
def register(req):
    return _register(req)


@route("POST", "validation/api/v1/validation/remediateValidationRequest")
def remediate(req):
    if not any(r["processId"] == req.b("processId") for r in _requests(req)):
        raise ApiError(400, "validation_inquiry_not_exist", "There is no request to remediate.", "No request")
    return _register(req)


def _detail(r):
    process = _process(r["processId"])
    return {"status": 2, "requestId": r["requestId"], "processId": r["processId"], "title": process["title"],
            "requestTime": r["requestTime"], "expireTime": None, "trackingCode": r["trackingCode"],
            "services": r["items"], "processIconUrl": None}


@route("GET", "validation/api/v1/validation/getValidationRequestDetails")
def detail(req):
    return _detail(find(_requests(req), "requestId", req.q("requestId"), "request"))


@route("GET", "validation/api/v1/validation/getValidationRequests")
def requests(req):
    rows = [r for r in _requests(req) if (req.q("fromDate") or "") <= r["requestTime"]
            and r["requestTime"][:10] <= (req.q("toDate") or "9999")]
    return [_detail(r) for r in page(rows, req.q("offset", 0, int), req.q("size", None, int))]
