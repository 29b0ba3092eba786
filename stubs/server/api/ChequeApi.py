"""A stand-in for the bank's server, written for this project from the app's ChequeApi (feature/cheque): its routes.

The electronic cheques the user holds, a cheque's status by its Sayad id, the preview and the
request of a transfer to one of the user's deposits, and the list of those requests. transferCheque
is called by no file of the app with a body, and is not served."""
import secrets

from core import ApiError, STATE, account_of, find, full_name, iso, page, route, user_data


def _cheque(sayad_id):
    return find(STATE["cheques"], "sayadId", sayad_id, "cheque")


def _public(c):
    return {k: c.get(k) for k in ("bankCode", "bankName", "chequeNumber", "chequeDate", "chequeAmount", "chequeState",
                                  "chequeStateTitle", "lastRequestState", "lastRequestStateDate", "sayadId",
                                  "pichakStateMessage", "transferRequestDeleted", "transferRequestDeletedReason")}


@route("POST", "api/Cheque/chequeServiceAccessiblityCheck")
def accessibility(req):
    if not user_data(req).get("digitalCard"):
        raise ApiError(400, "electronic_cheque_isnot_available", "Electronic cheques need a digital account.",
                       "Not available")


@route("GET", "api/Cheque/chequeCarriersInquiry")
def carried(req):
    rows = [_public(c) for c in STATE["cheques"] if c["holderMobile"] == req.mobile]
    return page(rows, req.q("Offset", 0, int), req.q("Size", None, int))


@route("GET", "api/Cheque/chequeStatusInquiry")
def status(req):
    return _public(_cheque(req.q("SayadId")))


@route("GET", "api/Cheque/chequeTransferPreview")
def preview(req):
    c = _cheque(req.q("SayadId"))
    if c["holderMobile"] != req.mobile:
        raise ApiError(400, "bad_request", "Only the holder can transfer this cheque.", "Not the holder")
    account = account_of(user_data(req), req.q("DepositNumber"))
    return {"sayadId": c["sayadId"], "chequeNumber": c["chequeNumber"], "chequeSeriesNumber": c.get("seriesNumber"),
            "chequeAmount": c["chequeAmount"], "chequeDate": c["chequeDate"], "bankCode": c["bankCode"],
            "branchCode": c.get("branchCode"), "depositNumber": account["number"], "depositOwner": full_name(user_data(req)),
            "previewNoteForChequePaper": f"Pay to the order of {full_name(user_data(req))}"}


@route("POST", "api/Cheque/chequeTransferRequest")
def transfer_request(req):
    c = _cheque(req.b("sayadId", required=True))
    if c["holderMobile"] != req.mobile:
        raise ApiError(400, "bad_request", "Only the holder can transfer this cheque.", "Not the holder")
    account = account_of(user_data(req), req.b("acquireDepositNumber", required=True))
    for key in ("frontImageHash", "rearImageHash"):
        if req.b(key) not in STATE.get("files", {}):
            raise ApiError(400, "bad_request", f"Upload the cheque's image first ({key}).", "Image missing")
    requests = user_data(req).setdefault("chequeRequests", [])
    if any(r["sayadId"] == c["sayadId"] and r["status"] == 1 for r in requests):
        raise ApiError(400, "duplicate", "A request for this cheque is in progress.", "Already requested")
    requests.insert(0, {"requestId": secrets.token_hex(5), "requestDate": iso(), "sayadId": c["sayadId"],
                        "depositNumber": account["number"], "iban": account.get("iban"), "bankCode": c["bankCode"],
                        "chequeNumber": c["chequeNumber"], "chequeDate": c["chequeDate"], "chequeAmount": c["chequeAmount"],
                        "status": 1, "systemMessage": "Registered", "transferCauseCode": str(req.b("transferCauseCode") or ""),
                        "ownerIdentifierCode": req.b("ownerIdentifierCode"), "canBouncedCheque": req.b("canBouncedCheque"),
                        "isCheckSigned": req.b("isCheckSigned")})
    c.update(lastRequestState="TransferRequested", lastRequestStateDate=iso())
    return {"successTitle": "Request registered", "successMessage": f"The cheque {c['chequeNumber']} goes to {account['number']}."}


@route("GET", "api/Cheque/getChequeTransferRequests")
def transfer_requests(req):
    statuses = [int(s) for s in req.qlist("StatusList")]
    rows = [r for r in user_data(req).get("chequeRequests", []) if not statuses or r["status"] in statuses]
    return page(rows, req.q("Offset", 0, int), req.q("Size", None, int))
