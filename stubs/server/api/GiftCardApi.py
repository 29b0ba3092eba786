"""A stand-in for the bank's server, written for this project from the app's GiftCardApi (feature/digitalgift): its routes.

Gift cards bought from the creator's account (status 1 created, 2 sent, 3 activated, 4 expired;
ownerShip 1 created by the user, 2 received), sent to another user by id, name or mobile number,
and activated by the receiver with the voucher, which credits the receiver's account."""
import secrets

from core import (ApiError, STATE, account_of, default_account, find, full_name, iso, move_money, new_id, page,
                  route, user_by_name, user_data)


def _cards():
    return STATE.setdefault("giftCards", [])


def _user_by_id(user_id):
    return next((u for u in STATE["users"].values() if str(u["profile"].get("id")) == str(user_id)), None)


def _status(g):
    if g["status"] != 3 and g.get("expiryDateTime") and g["expiryDateTime"] < iso():
        return 4
    return g["status"]


def _reply(req, g):
    creator = STATE["users"][g["creatorMobile"]]
    receiver = STATE["users"].get(g.get("receiverMobileNumber") or "")
    mine = g["creatorMobile"] == req.mobile
    return {"id": g["id"], "creatorUserId": creator["profile"]["id"],
            "receiverUserId": receiver["profile"]["id"] if receiver else None, "creationDateTime": g["creationDate"],
            "expiryDateTime": g.get("expiryDateTime"), "status": _status(g), "text": g.get("text"),
            "voucher": g["voucher"] if mine or g.get("receiverMobileNumber") == req.mobile else None,
            "imageId": g.get("imageId"), "rowVersion": g["rowVersion"], "ownerShip": 1 if mine else 2,
            "receiverUserName": receiver["profile"].get("username") if receiver else None,
            "receiverMobileNumber": g.get("receiverMobileNumber"), "activationUrl": None, "imageUrl": g.get("imageUrl"),
            "receiverName": full_name(receiver) if receiver else None, "creatorName": full_name(creator),
            "receiverFullName": full_name(receiver) if receiver else None, "senderFullName": full_name(creator),
            "activationDateTime": g.get("activationDate"), "amount": g["amount"], "name": g.get("name"),
            "referenceNumber": g.get("referenceNumber"), "walletAmount": g["amount"]}


def _receiver(req):
    receiver = _user_by_id(req.b("receiverUserId")) if req.b("receiverUserId") else \
        user_by_name(req.b("receiverUserName") or req.b("receiverMobileNumber"))
    if (req.b("receiverUserId") or req.b("receiverUserName")) and not receiver:
        raise ApiError(400, "contact_not_found", "No user with this id or name.", "Unknown receiver")
    return receiver["profile"]["mobileNumber"] if receiver else req.b("receiverMobileNumber")


@route("POST", "api/GiftCard/createGiftCard")
def create(req):
    user = user_data(req)
    amount = int(req.b("amount") or 0)
    kinds = next((t for t in STATE["giftTypes"] if t["typeCode"] == 1), {})
    if not kinds.get("minAmount", 0) <= amount <= kinds.get("maxAmount", 10 ** 12):
        raise ApiError(400, "bad_request", "The amount is out of the gift card's range.", "Invalid amount")
    source = account_of(user, req.b("depositNumber")) if req.b("depositNumber") else default_account(user)
    record = move_money(user, source, amount, "Gift card")
    category = find(STATE["giftCategories"], "id", req.b("giftCardCategoryId", required=True), "category")
    card = {"id": new_id(), "creatorMobile": req.mobile, "creationDate": iso(), "amount": amount,
            "expiryDateTime": req.b("expiryDateTime"), "text": req.b("text"), "imageId": req.b("imageId"),
            "imageUrl": req.b("imageUrl"), "name": req.b("name"), "categoryId": category["id"], "status": 1,
            "voucher": secrets.token_hex(5).upper(), "rowVersion": secrets.token_hex(4),
            "referenceNumber": record["referenceNumber"], "receiverMobileNumber": _receiver(req)}
    if req.b("send") and card["receiverMobileNumber"]:
        card["status"] = 2
    _cards().insert(0, card)
    print(f"[sms] gift card {card['voucher']} from {req.mobile} to {card['receiverMobileNumber']}", flush=True)
    return _reply(req, card)


def _by_voucher(voucher):
    return find(_cards(), "voucher", voucher, "gift card")


def _row_version(req, g):
    if req.b("rowVersion") not in (None, g["rowVersion"]):
        raise ApiError(409, "conflict", "The gift card was changed meanwhile.", "Changed")
    g["rowVersion"] = secrets.token_hex(4)


@route("POST", "api/v2/GiftCard/sendGiftCard")
def send(req):
    g = _by_voucher(req.b("voucher"))
    if g["creatorMobile"] != req.mobile or _status(g) not in (1, 2):
        raise ApiError(400, "bad_request", "Only a card of yours that is not used can be sent.", "Not possible")
    _row_version(req, g)
    g["receiverMobileNumber"], g["status"] = _receiver(req), 2
    return _reply(req, g)


@route("POST", "api/GiftCard/activateGiftCard")
def activate(req):
    g = _by_voucher(req.b("voucher"))
    if _status(g) not in (1, 2) or g["creatorMobile"] == req.mobile:
        raise ApiError(400, "bad_request", "This gift card can't be activated by you.", "Not possible")
    _row_version(req, g)
    user = user_data(req)
    move_money(user, default_account(user), g["amount"], "Gift card received", g["creatorMobile"], 1)
    g.update(status=3, receiverMobileNumber=req.mobile, activationDate=iso())
    return _reply(req, g)


@route("GET", "api/v2/GiftCard/getGiftCard")
def get_card(req):
    return _reply(req, _by_voucher(req.q("voucher")))


@route("GET", "api/v2/GiftCard/getGiftCards")
def cards(req):
    rows = [g for g in _cards() if req.mobile in (g["creatorMobile"], g.get("receiverMobileNumber"))]
    rows = [g for g in rows if req.q("status", None, int) in (None, 0, _status(g))
            and req.q("ownerShip", None, int) in (None, 0, 1 if g["creatorMobile"] == req.mobile else 2)
            and req.q("fromAmount", 0, float) <= g["amount"] <= req.q("toAmount", 1e18, float)
            and (req.q("fromCreationDateTime") or "") <= g["creationDate"] <= (req.q("toCreationDateTime") or "9999")
            and (req.q("receiverMobileNumber") or "") in (g.get("receiverMobileNumber") or "")]
    return [_reply(req, g) for g in page(rows, req.q("offset", 0, int), req.q("size", None, int))]


@route("GET", "api/GiftCard/getGiftCardCategories")
def categories(req):
    return [{"id": c["id"], "title": c["title"], "description": c.get("description"), "status": 1, "selected": False}
            for c in STATE["giftCategories"] if req.q("categoryType", None, int) in (None, c.get("categoryType", 1))]


@route("GET", "api/GiftCard/getGiftCardCategory/{categoryId}")
def category(req):
    c = find(STATE["giftCategories"], "id", req.params["categoryId"], "category")
    return {"id": c["id"], "title": c["title"], "texts": c.get("texts", []),
            "images": [{"imageId": i["imageId"], "imageUrl": i.get("imageUrl"), "fileExtension": "png",
                        "base64Content": None} for i in c.get("images", [])]}


@route("GET", "api/GiftCard/getGiftTypesList")
def gift_types(req):
    return {"giftTypes": STATE["giftTypes"]}


@route("GET", "api/GiftCard/giftTypeStatusInquiry")
def gift_type_status(req):
    t = find(STATE["giftTypes"], "typeCode", req.q("typeCode"), "gift type")
    if t.get("disableCreation"):
        raise ApiError(400, "business_rule_error", t.get("disableCreationReason") or "Not available now.", "Not available")
