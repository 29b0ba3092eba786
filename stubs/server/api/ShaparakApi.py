"""A stand-in for the bank's server, written for this project from the app's ShaparakApi (feature/smarttransfer): its routes.

Card-to-card transfers from the user's enrolled source cards: the destination card's owner, a
dynamic second PIN printed on the console (requestOtp), then the transfer, checked against the
card's CVV2, expiry and that PIN (sealed by the app with the session's key id and the request's
Request-Id). A source card linked to one of the user's accounts is debited;
a destination card of a user of this server is credited. getPublicKey takes its whole address from
the caller (the card network's key server) and is not served.
"""
import secrets
import subprocess
import time

from core import (ApiError, SESSIONS, STATE, digits, find, full_name, iso, new_id, owner_of, page, route,
                  transfer, user_data, move_money)

PIN_SECONDS = 120


def _cards(req):
    return user_data(req).setdefault("sourceCards", [])


def _masked(pan):
    return pan[:6] + "******" + pan[-4:]


def _bank_name(pan):
    bank = next((b for b in STATE["banks"] if pan.startswith(b["bin"])), None)
    return bank["name"] if bank else None


@route("GET", "api/Shaparak/getUserCards")
def user_cards(req):
    query = req.q("searchQuery") or ""
    cards = [c for c in _cards(req) if query in c["pan"] or query in (_bank_name(c["pan"]) or "")]
    return [{"id": c["id"], "maskedPan": _masked(c["pan"]), "bankName": _bank_name(c["pan"]),
             "modifyDate": c.get("modifyDate"), "expireMonth": c.get("expireMonth") if c.get("saveExpire") else None,
             "expireYear": c.get("expireYear") if c.get("saveExpire") else None, "operationType": 1,
             "behavior": req.q("behavior", None, int)}
            for c in page(cards, req.q("offset", 0, int), req.q("size", None, int))]


@route("POST", "api/Shaparak/addCard")
def add_card(req):
    pan = (req.b("cardNumber", required=True) or "").replace("-", "")
    if len(pan) != 16 or not pan.isdigit():
        raise ApiError(400, "invalid_card", "A card number has 16 digits.", "Invalid card")
    if any(c["pan"] == pan for c in _cards(req)):
        raise ApiError(400, "duplicate", "This card is already enrolled.", "Already added")
    user_data(req)["cardToEnroll"] = pan
    return {"maskedPan": _masked(pan), "bankName": _bank_name(pan)}


@route("POST", "api/Shaparak/requestCardEnrollment")
def request_enrollment(req):
    pan = user_data(req).get("cardToEnroll")
    if not pan:
        raise ApiError(400, "bad_request", "Add a card first.", "No card")
    transaction_id = secrets.token_hex(6)
    STATE["pending"]["enroll:" + transaction_id] = {"mobile": req.mobile, "pan": pan}
    return {"transactionId": transaction_id, "redirectUrl": None}


@route("POST", "api/Shaparak/requestAppReactivation")
def request_reactivation(req):
    transaction_id = secrets.token_hex(6)
    STATE["pending"]["enroll:" + transaction_id] = {"mobile": req.mobile, "pan": None}
    return {"transactionId": transaction_id, "redirectUrl": None}


@route("POST", "api/Shaparak/cardEnrollment")
def card_enrollment(req):
    pending = STATE["pending"].pop("enroll:" + str(req.b("transactionId")), None)
    if not pending or pending["mobile"] != req.mobile:
        raise ApiError(404, "not_found", "No enrollment with this id.", "Not found")
    if pending["pan"]:
        _, account = owner_of(pending["pan"])
        _cards(req).append({"id": str(new_id()), "pan": pending["pan"], "modifyDate": iso(),
                            "accountNumber": account["number"] if account and account in user_data(req)["accounts"] else None})
        user_data(req).pop("cardToEnroll", None)
        return {"message": "The card is enrolled."}
    return {"message": "The app is active again."}


@route("POST", "api/Shaparak/removeCard")
def remove_card(req):
    card = find(_cards(req), "id", req.b("cardId"), "card")
    _cards(req).remove(card)
    return {"id": card["id"], "maskedPan": _masked(card["pan"])}


@route("GET", "api/Shaparak/getDestinationCardInfo")
def destination_card(req):
    find(_cards(req), "id", req.q("sourceCardId"), "card")
    pan = req.q("destinationPan") or ""
    dest_user, _ = owner_of(pan)
    if len(pan) != 16:
        raise ApiError(400, "invalid_card", "A card number has 16 digits.", "Invalid card")
    transaction_id = secrets.token_hex(8)
    STATE["pending"]["c2c:" + transaction_id] = {"mobile": req.mobile, "sourceCardId": req.q("sourceCardId"),
                                                 "destinationPan": pan, "amount": req.q("amount", None, int)}
    return {"fullName": full_name(dest_user) if dest_user else "Card holder", "transferTransactionId": transaction_id}


@route("POST", "api/Shaparak/requestOtp")
def request_pin(req):
    card = find(_cards(req), "id", req.b("sourceCardId"), "card")
    card["pin2"], card["pin2Expires"] = digits(6), time.time() + PIN_SECONDS
    print(f"[sms] dynamic PIN for card {_masked(card['pan'])} of {req.mobile}: {card['pin2']}", flush=True)
    return {"otp": None, "remainingTimeToExpireInSeconds": PIN_SECONDS}


def _unseal(req, value):
    """A card secret as the app seals it (EncryptionUtil.encrypt): Base64 AES-128-CBC, the key the first 16
    characters of the session's key id, the IV those of the request's Request-Id; openssl does the cipher."""
    if not value:
        return value
    key = SESSIONS[req.token]["keyId"][:16].encode()
    iv = (req.headers.get("request-id") or "")[:16].encode()
    if len(key) < 16 or len(iv) < 16:
        return None
    out = subprocess.run(["openssl", "enc", "-d", "-aes-128-cbc", "-K", key.hex(), "-iv", iv.hex(), "-base64", "-A"],
                         input=str(value).encode(), capture_output=True)
    return out.stdout.decode() if out.returncode == 0 else None


def _record(t):
    return {"transactionId": t["transactionId"], "state": 1, "sourcePan": _masked(t["sourcePan"]),
            "destinationPan": _masked(t["destinationPan"]), "destinationCardName": t["destinationCardName"],
            "amount": t["amount"], "referenceNumber": t["refNumber"], "sequenceCounter": t["seqNumber"],
            "transferFromDescription": t.get("transferFromDesc"), "transferToDescription": t.get("transferToDesc"),
            "digitalCard": t["digitalCard"], "transactionTime": t["date"]}


@route("POST", "api/Shaparak/transfer")
def card_transfer(req):
    pending = STATE["pending"].get("c2c:" + str(req.b("transferTransactionId")))
    if not pending or pending["mobile"] != req.mobile:
        raise ApiError(404, "not_found", "No card transfer with this id.", "Not found")
    card = find(_cards(req), "id", req.b("sourceCardId") or pending["sourceCardId"], "card")
    if not card.get("pin2") or card["pin2Expires"] < time.time() or _unseal(req, req.b("pin2")) != card["pin2"]:
        raise ApiError(400, "transfer_incorrect_otp", "The second PIN is not correct or has expired.", "Wrong PIN")
    if card.get("cvv2") and _unseal(req, req.b("cvv2")) != card["cvv2"] or card.get("expireYear") and (
            str(req.b("expireMonth") or card.get("expireMonth")) != card["expireMonth"]
            or str(req.b("expireYear") or card.get("expireYear")) != card["expireYear"]):
        raise ApiError(400, "invalid_card_data", "The CVV2 or the expiry date is not correct.", "Wrong card data")
    STATE["pending"].pop("c2c:" + str(req.b("transferTransactionId")))
    card.pop("pin2")
    if req.b("saveInternalCardExpireDate"):
        card["saveExpire"] = True
    user, amount, dest = user_data(req), req.b("amount") or pending["amount"], pending["destinationPan"]
    dest_user, _ = owner_of(dest)
    if card.get("accountNumber"):
        account = next(a for a in user["accounts"] if a["number"] == card["accountNumber"])
        debit, _, _ = transfer(user, account, amount, dest, "Card to card")
    else:
        _, dest_account = owner_of(dest)
        debit = move_money(dest_user, dest_account, amount, "Card to card", card["pan"], 1) if dest_account \
            else {"referenceNumber": digits(12), "amount": int(amount)}
    t = {"transactionId": req.b("transferTransactionId"), "refNumber": int(debit["referenceNumber"]),
         "seqNumber": new_id(), "date": iso(), "amount": int(amount), "sourcePan": card["pan"], "destinationPan": dest,
         "destinationCardName": full_name(dest_user) if dest_user else None, "digitalCard": bool(card.get("accountNumber")),
         "transferFromDesc": req.b("transferFromDesc"), "transferToDesc": req.b("transferToDesc")}
    user.setdefault("cardTransfers", []).insert(0, t)
    return {"transactionId": t["transactionId"], "message": "The transfer is done.", "refNumber": t["refNumber"],
            "seqNumber": t["seqNumber"], "state": 1, "transactionDate": t["date"], "amount": t["amount"],
            "sourceCardNumber": _masked(t["sourcePan"]), "destinationCardNumber": _masked(dest),
            "destinationCardName": t["destinationCardName"], "transferFromDescription": t["transferFromDesc"],
            "transferToDescription": t["transferToDesc"]}


@route("GET", "api/Shaparak/transactionInquiry")
def card_transfer_inquiry(req):
    return _record(find(user_data(req).get("cardTransfers", []), "transactionId", req.q("transactionId"), "transfer"))


@route("GET", "api/Shaparak/transactionsReport")
def card_transfers(req):
    rows = [t for t in user_data(req).get("cardTransfers", [])
            if req.q("sourceCardId") in (None, next((c["id"] for c in _cards(req) if c["pan"] == t["sourcePan"]), None))
            and (req.q("destinationCardNumber") or "") in t["destinationPan"]
            and req.q("amount", None, int) in (None, t["amount"]) and req.q("refNumber", None, int) in (None, t["refNumber"])
            and (req.q("fromDate") or "") <= t["date"] and t["date"][:10] <= (req.q("toDate") or "9999")]
    rows = rows[:req.q("topCount", None, int)] if req.q("topCount", None, int) else rows
    return [_record(t) for t in page(rows, req.q("offset", 0, int), req.q("size", None, int))]
