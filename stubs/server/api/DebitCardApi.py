"""A stand-in for the bank's server, written for this project from the app's DebitCardApi (feature/transferdestination): its routes.

The user's saved destination cards, and a card's owner."""
from core import ApiError, STATE, find, full_name, new_id, owner_of, page, route, user_data


def _cards(req):
    return user_data(req).setdefault("destinationCards", [])


def _reply(c):
    dest_user, _ = owner_of(c["number"])
    return {"id": c["id"], "number": c["number"], "tracker": None, "expiryMonth": None, "expiryYear": None,
            "active": True, "ownerNameInquiry": full_name(dest_user) if dest_user else None, "name": c.get("name"),
            "tag": None, "order": None, "default": c.get("default", False)}


def _pan(value):
    pan = (value or "").replace("-", "").replace(" ", "")
    if len(pan) != 16 or not pan.isdigit():
        raise ApiError(400, "invalid_card", "A card number has 16 digits.", "Invalid card")
    return pan


@route("GET", "api/DebitCard/getCards")
def cards(req):
    found = [c for c in _cards(req) if req.q("id", None, int) in (None, c["id"])
             and (req.q("name") or "") in (c.get("name") or "") and (req.q("cardNumber") or "") in c["number"]]
    return [_reply(c) for c in page(found, req.q("offset", 0, int), req.q("size", None, int))]


@route("POST", "api/DebitCard/addDestinationCard")
def add_card(req):
    pan = _pan(req.b("cardNumber"))
    if any(c["number"] == pan for c in _cards(req)):
        raise ApiError(400, "duplicate", "This card is already saved.", "Already saved")
    card = {"id": new_id(), "number": pan, "name": req.b("name")}
    _cards(req).append(card)
    return _reply(card)


@route("POST", "api/DebitCard/editDestinationCard")
def edit_card(req):
    card = find(_cards(req), "id", req.b("id"), "card")
    card.update(number=_pan(req.b("cardNumber") or card["number"]), name=req.b("name"))
    return _reply(card)


@route("DELETE", "api/DebitCard/removeDestinationCard/{id}")
def remove_card(req):
    _cards(req).remove(find(_cards(req), "id", req.params["id"], "card"))


@route("GET", "api/DebitCard/getCardInfo/{card}")
def card_info(req):
    dest_user, _ = owner_of(_pan(req.params["card"]))
    if not any(req.params["card"].startswith(b["bin"]) for b in STATE["banks"]):
        raise ApiError(400, "invalid_card", "The card belongs to no known bank.", "Invalid card")
    return {"cardOwner": full_name(dest_user) if dest_user else "Card holder"}
