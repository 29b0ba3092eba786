"""A stand-in for the bank's server, written for this project from the app's LandingApi (wepod/data/api/network): its routes.

The user's first-run state: the digital account's (Sayyah) opening flow and the automatic card
request, kept on the user's record (state numbers are the app's SayyahFlowState codes).
"""
import time

from api.DigitalCardApi import request_digital
from core import ApiError, digits, find, otp_send, otp_take, route, user_data

# The Sayyah flow's state codes, as the app's SayyahFlowState gives them (0: no step left).
FAILED, READY, OTP, ADDRESS, PENDING, SHAHAB = 1, 4, 5, 6, 7, 8
STEP_SECONDS = 5  # how long the bank's account opening and Shahab code each take here


def _landing(req):
    user = user_data(req)
    return user.setdefault("landing", {"state": 0 if user.get("digitalCard") else READY, "autoCard": None})


def _advance(req):
    """The bank's side of the opening: a pending user gets an account (when it has none) and waits for its
    Shahab code, then gets its digital card."""
    landing = _landing(req)
    if landing["state"] in (PENDING, SHAHAB) and time.time() - landing.get("since", 0) >= STEP_SECONDS:
        user = user_data(req)
        if landing["state"] == PENDING:
            if not user.get("accounts"):
                number = digits(8)
                user.setdefault("accounts", []).append({
                    "number": f"1001.8000.{number}.1", "title": "Digital account", "iban": f"IR5705701001800{number}01",
                    "typeCode": 1, "default": True, "isPodAccount": True, "availableAmount": 0, "actualAmount": 0,
                    "blockAmount": 0, "branchCode": "1001", "creationDate": time.strftime("%Y-%m-%dT%H:%M:%S"),
                    "stateTitle": "Open"})
            landing.update(state=SHAHAB, since=time.time())
        else:
            if not user.get("digitalCard"):
                request_digital(req)
            landing["state"] = 0


@route("GET", "api/Landing/getUserInitInfo")
def init_info(req):
    user = user_data(req)
    addresses = user.get("addresses", [])
    default = next((a for a in addresses if a.get("isDefault")), addresses[0] if addresses else None)
    return {"flowType": 1, "getUserInitState": _landing(req)["state"], "address": default,
            "message": None if user.get("digitalCard") else "Open your digital account to go on."}


def _flow(req):
    user = user_data(req)
    state = _landing(req)["state"]
    return {"state": state, "needAction": not user.get("digitalCard"),
            "title": None if user.get("digitalCard") else "Digital account",
            "message": None if user.get("digitalCard") else "Your digital account is not open yet.",
            "enableUserManualCardAction": bool(user.get("digitalCard"))}


@route("GET", "api/Landing/initialFlowStateInquiry")
def flow_state(req):
    _advance(req)
    return _flow(req)


@route("POST", "api/Landing/processInitialFlowState")
def process_flow_state(req):
    """The step the app reports: opening asks for a one-time code, the code leads to the address, the
    address to the bank's opening; a failed flow starts again. Other codes are kept as sent."""
    state = req.b("state", required=True)
    landing = _landing(req)
    key = "sayyah-" + req.mobile
    if state in (READY, FAILED) and not user_data(req).get("digitalCard"):
        landing["state"] = READY if state == FAILED else OTP
        if state == READY:
            otp_send(req, "sayyah", {"transactionId": key})
    elif state == OTP and landing["state"] == OTP:
        if req.b("isRetry"):
            otp_send(req, "sayyah", {"transactionId": key})
        else:
            otp_take(req, "sayyah", key, req.b("otp") or "")
            landing["state"] = ADDRESS
    elif state == ADDRESS and landing["state"] == ADDRESS:
        if not user_data(req).get("addresses"):
            raise ApiError(400, "bad_request", "Add an address first.", "No address")
        landing.update(state=PENDING, since=time.time())
    elif state not in (READY, OTP, ADDRESS):
        landing["state"] = state
    return _flow(req)


@route("POST", "api/Landing/getUserAutoCardRequestStatus")
def auto_card_status(req):
    choice = _landing(req)["autoCard"]
    user = user_data(req)
    if choice is None:
        return {"status": 0, "statusTitle": "Physical card", "statusMessage": "Would you like a physical card?",
                "enableUserManualCardAction": True, "needAttention": not user.get("lastOrder")}
    return {"status": 1 if choice["confirmed"] else 2, "statusTitle": "Physical card",
            "statusMessage": "Your card request is registered." if choice["confirmed"] else "No card was requested.",
            "enableUserManualCardAction": not choice["confirmed"], "needAttention": False}


@route("POST", "api/Landing/setUserAutoCardRequestChoice")
def auto_card_choice(req):
    confirmed = bool(req.b("physicalCardRequestConfirmed"))
    if confirmed:
        if req.b("addressId") is None or not req.b("providerCode"):
            raise ApiError(400, "bad_request", "An address and a delivery provider are needed.", "Invalid request")
        find(user_data(req).get("addresses", []), "id", req.b("addressId"), "address")
    _landing(req)["autoCard"] = {"confirmed": confirmed, "addressId": req.b("addressId"),
                                 "providerCode": req.b("providerCode")}
    return {"message": "Your card request is registered." if confirmed else "You can request a card later."}
