"""A stand-in for the bank's server, written for this project from the app's CyberCardApi (feature/digitalgift): its routes.

Gift cards that are card numbers: bought from the sender's account for a receiver's mobile number,
activated by that receiver (status 1 created, 3 activated), with a balance that card purchases
would spend (none are made here)."""
from core import (ApiError, STATE, account_of, default_account, digits, find, iso, move_money, new_id, page, route,
                  user_data)


def _cards():
    return STATE.setdefault("cyberCards", [])


def _reply(c):
    sender = STATE["users"][c["senderMobile"]]["profile"]
    return {"id": c["id"], "creatorUserId": sender["id"], "creationDateTime": c["creationDate"],
            "expiryDateTime": c["expiryDate"], "activationDateTime": c.get("activationDate"), "status": c["status"],
            "text": c.get("text"), "amount": float(c["amount"]), "rowVersion": None,
            "receiverMobileNumber": c["receiverMobileNumber"], "receiverFirstName": c.get("receiverFirstName"),
            "receiverLastName": c.get("receiverLastName"), "senderMobileNumber": c["senderMobileNumber"],
            "senderMobileName": sender.get("name"), "threadId": None, "shareUrl": None,
            "referenceNumber": c["referenceNumber"], "imageId": c.get("imageId"), "imageUrl": None,
            "cardNumber": c["cardNumber"], "walletAmount": float(c["balance"])}


@route("POST", "api/CyberCard/createCyberGiftCard")
def create(req):
    user = user_data(req)
    receiver = req.b("receiverMobileNumber", required=True)
    source = account_of(user, req.b("depositNumber")) if req.b("depositNumber") else default_account(user)
    record = move_money(user, source, req.b("amount"), "Cyber gift card", receiver)
    card = {"id": new_id(), "senderMobile": req.mobile, "senderMobileNumber": req.mobile, "receiverMobileNumber": receiver,
            "receiverFirstName": req.b("receiverFirstName"), "receiverLastName": req.b("receiverLastName"),
            "amount": record["amount"], "balance": record["amount"], "text": req.b("text"), "imageId": req.b("imageId"),
            "categoryId": req.b("giftCardCategoryId"), "creationDate": iso(), "expiryDate": iso().replace(iso()[:4], str(int(iso()[:4]) + 1), 1),
            "status": 1, "cardNumber": "6395" + digits(12), "referenceNumber": record["referenceNumber"]}
    _cards().insert(0, card)
    return _reply(card)


@route("POST", "api/CyberCard/activateCyberGiftCardByUser")
def activate(req):
    c = find(_cards(), "id", req.b("id"), "gift card")
    if c["receiverMobileNumber"] != req.mobile or c["status"] != 1:
        raise ApiError(400, "bad_request", "This card can't be activated by you.", "Not possible")
    c.update(status=3, activationDate=iso())
    return _reply(c)


@route("GET", "api/CyberCard/getCyberGiftCardBalance")
def balance(req):
    c = find(_cards(), "cardNumber", req.q("cardNumber"), "card")
    if req.mobile not in (c["senderMobile"], c["receiverMobileNumber"]):
        raise ApiError(404, "not_found", "No such card.", "Not found")
    return {"creatorUserId": STATE["users"][c["senderMobile"]]["profile"]["id"], "cardNumber": c["cardNumber"],
            "creditLimit": str(c["amount"]), "openToBuy": str(c["balance"])}


def _list(req, key):
    rows = [c for c in _cards() if c[key] == req.mobile
            and req.b("status") in (None, 0, c["status"]) and (req.b("fromAmount") or 0) <= c["amount"] <= (req.b("toAmount") or 10 ** 18)
            and (req.b("receiverMobileNumber") or "") in c["receiverMobileNumber"]
            and (req.b("fromCreationDateTime") or "") <= c["creationDate"] <= (req.b("toCreationDateTime") or "9999")]
    return [_reply(c) for c in page(rows, req.b("offset") or 0, req.b("size"))]


@route("POST", "api/CyberCard/getCyberGiftCards")
def sent(req):
    return _list(req, "senderMobile")


@route("POST", "api/CyberCard/getReceivedCyberGiftCards")
def received(req):
    return _list(req, "receiverMobileNumber")


@route("POST", "api/CyberCard/shareCyberCardBySms")
def share(req):
    c = find(_cards(), "id", req.b("giftCardId"), "gift card")
    if c["senderMobile"] != req.mobile:
        raise ApiError(404, "not_found", "No such card.", "Not found")
    print(f"[sms] to {c['receiverMobileNumber']}: a gift card of {c['amount']} from {req.mobile}", flush=True)
    return {"isSuccessful": True}
