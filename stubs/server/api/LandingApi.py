"""A stand-in for the bank's server, written for this project from the app's LandingApi (wepod/data/api/network): its routes.

The user's first-run state: the digital account's flow state and the automatic card request,
kept on the user's record (state numbers are the ones the app posts).
"""
from core import ApiError, find, route, user_data


def _landing(req):
    user = user_data(req)
    return user.setdefault("landing", {"state": 0 if user.get("digitalCard") else 1, "autoCard": None})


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
    return _flow(req)


@route("POST", "api/Landing/processInitialFlowState")
def process_flow_state(req):
    state = req.b("state", required=True)
    _landing(req)["state"] = state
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
