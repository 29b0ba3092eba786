"""A stand-in for the bank's server, written for this project from the app's DigitalCardApi (wepod/data/api/network): its routes.

The user's digital card and its physical card: activation with a one-time code printed on the
console (the code's body key is otpCode, as the app's other versions send it), PIN changes checked
against the old PIN, physical card, secondary card and reprint requests (their cost from the
account), delivery-code check and blocking."""
from core import (ApiError, default_account, digits, find, iso, move_money, new_id, otp_send, otp_take, route,
                  user_data)

CARD_COST = 500000


def _card(req):
    card = user_data(req).get("digitalCard")
    if not card:
        raise ApiError(400, "digital_card_not_found", "There is no digital card.", "No card")
    return card


@route("GET", "api/v2/DigitalCard/getDigitalCard")
def digital_card(req):
    card, account = _card(req), default_account(user_data(req))
    physical = card.get("physical") or {}
    return {"shahabCode": None, "accountNumber": account["number"], "cardNumber": card["cardNumber"],
            "cardNumberFiltered": card["cardNumber"][:6] + "******" + card["cardNumber"][-4:], "cvv2": card.get("cvv2"),
            "expireDate": card.get("expiryDate"), "shamsiExpireDate": card.get("expiryDate"),
            "statusMessage": "Blocked" if card.get("blocked") else "Active", "isPhysicalCardEnabled": physical.get("active", False),
            "isDigitalCardEnabled": card.get("active", True) and not card.get("blocked"),
            "digitalCardStatus": 2 if card.get("blocked") else 1 if card.get("active", True) else 0,
            "digitalCardStatusMessage": None, "physicalCardStatus": physical.get("status", 0),
            "physicalCardStatusMessage": physical.get("message"), "pin1Status": 1 if card.get("pin1") else 0,
            "pin2Status": 1 if card.get("pin2") else 0, "requestPhysicalCardAllowed": not physical,
            "secondaryCardRequestEnabled": True, "rePrintCardRequestEnabled": bool(physical),
            "lastOrderTrackingIdEnabled": bool(user_data(req).get("lastOrder"))}


def _change_pin(req, key):
    card = _card(req)
    new = str(req.b("newPin") or "")
    if card.get(key) and str(req.b("oldPin")) != card[key]:
        raise ApiError(400, "incorrect_pin", "The current PIN is not correct.", "Wrong PIN")
    if not new.isdigit() or not 4 <= len(new) <= 12:
        raise ApiError(400, "bad_request", "A PIN has 4 to 12 digits.", "Invalid PIN")
    card[key] = new


@route("POST", "api/DigitalCard/changeDigitalCardPin")
def change_digital_pin(req):
    _change_pin(req, "pin2")


@route("POST", "api/DigitalCard/changePhysicalCardPin")
def change_physical_pin(req):
    _change_pin(req, "pin1")


@route("POST", "api/DigitalCard/resetDigitalCardPin")
def reset_digital_pin(req):
    _card(req).pop("pin2", None)


@route("POST", "api/DigitalCard/resetPhysicalCardPin")
def reset_physical_pin(req):
    _card(req).pop("pin1", None)


@route("POST", "api/DigitalCard/getDigitalCardOtpCode")
def digital_otp(req):
    card = _card(req)
    if req.b("cardNumber") not in (None, card["cardNumber"]):
        raise ApiError(400, "bad_request", "This is not your card.", "Wrong card")
    return {"digitalCardOtpInterval": otp_send(req, "digitalCard", {"transactionId": "dc-" + req.mobile})}


@route("POST", "api/DigitalCard/verifyDigitalCardOtpCode")
def verify_digital_otp(req):
    otp_take(req, "digitalCard", "dc-" + req.mobile, req.b("otpCode", req.b("")))
    _card(req)["active"] = True
    return {"isSuccessful": True}


@route("POST", "api/DigitalCard/getPhysicalCardOtpCode")
def physical_otp(req):
    physical = _card(req).get("physical")
    if not physical or physical.get("status") != 2:
        raise ApiError(400, "physical_card_not_found", "No delivered physical card.", "No card")
    return {"otpTimeoutInSecond": otp_send(req, "physicalCard", {"transactionId": "pc-" + req.mobile})}


@route("POST", "api/DigitalCard/verifyPhysicalCardOtpCode")
def verify_physical_otp(req):
    otp_take(req, "physicalCard", "pc-" + req.mobile, req.b("otpCode", req.b("")))
    _card(req)["physical"].update(active=True, status=3, message="Active")
    return {"isSuccessful": True}


@route("POST", "api/DigitalCard/verifyDeliveryCode")
def verify_delivery(req):
    physical = _card(req).get("physical") or {}
    if not physical or str(req.b("deliveryCode")) != physical.get("deliveryCode"):
        raise ApiError(400, "incorrect_delivery_code", "The delivery code is not correct.", "Wrong code")
    physical.update(status=2, message="Delivered")
    return {"otpTimeoutInSecond": otp_send(req, "physicalCard", {"transactionId": "pc-" + req.mobile})}


def _order(req, kind):
    user = user_data(req)
    address = find(user.get("addresses", []), "id", req.b("addressId"), "address") if req.b("addressId") else \
        next((a for a in user.get("addresses", []) if a.get("isDefault")), None)
    if not address:
        raise ApiError(400, "bad_request", "Add an address first.", "No address")
    account = default_account(user)
    move_money(user, account, CARD_COST, f"{kind} card request")
    code = digits(6)
    order = {"trackingId": str(new_id()), "link": None, "kind": kind, "address": address, "date": iso(),
             "providerCode": req.b("providerCode"), "cause": req.b("requestCause")}
    user["lastOrder"] = {"trackingId": order["trackingId"], "link": None}
    user.setdefault("orders", []).insert(0, order)
    _card(req)["physical"] = {"status": 1, "message": "Being delivered", "deliveryCode": code, "active": False}
    print(f"[courier] delivery code of {req.mobile}'s card: {code}", flush=True)


@route("POST", "api/DigitalCard/requestPhysicalCard")
def request_physical(req):
    if _card(req).get("physical"):
        raise ApiError(400, "bad_request", "A physical card was already requested.", "Already requested")
    _order(req, "Physical")


@route("POST", "api/DigitalCard/requestSecondaryCard")
def request_secondary(req):
    _order(req, "Secondary")


@route("POST", "api/DigitalCard/requestCardRenewal")
def request_renewal(req):
    if not _card(req).get("physical"):
        raise ApiError(400, "physical_card_not_found", "There is no physical card to reprint.", "No card")
    _order(req, "Reprint")


@route("GET", "api/DigitalCard/getSecondaryCardIssuanceCost")
def secondary_cost(req):
    return {"cost": CARD_COST, "message": None}


@route("GET", "api/DigitalCard/getRePrintCardIssuanceCost")
def reprint_cost(req):
    return {"cost": CARD_COST, "message": None}


@route("POST", "api/DigitalCard/blockCard")
def block(req):
    _card(req)["blocked"] = True


@route("POST", "api/DigitalCard/requestDigitalCard")
def request_digital(req):
    user = user_data(req)
    if user.get("digitalCard"):
        raise ApiError(400, "bad_request", "There is a digital card already.", "Already there")
    account = default_account(user)
    user["digitalCard"] = {"cardNumber": "502229" + digits(10), "expiryDate": "1408/12", "cvv2": digits(3),
                           "active": False}
    account["cardNumber"] = user["digitalCard"]["cardNumber"]
