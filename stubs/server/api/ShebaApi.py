"""A stand-in for the bank's server, written for this project from the app's ShebaApi (feature/transferdestination): its routes.

The user's saved destination IBANs (kept without the IR prefix, as the app's models read them)
and the owners of an IBAN."""
from core import ApiError, find, iban, new_id, owner_of, page, route, user_data
from api.ConfigurationApi import bank_of_iban


def _shebas(req):
    return user_data(req).setdefault("destinationShebas", [])


def _owners(number):
    dest_user, _ = owner_of(iban(number))
    return [{"firstName": dest_user["profile"].get("firstName"), "lastName": dest_user["profile"].get("lastName")}] \
        if dest_user else []


def _checked(value):
    number = iban(value)
    if len(number) != 26 or not number[2:].isdigit() or not bank_of_iban(number):
        raise ApiError(400, "invalid_iban", "The IBAN must be IR and 24 digits of a known bank.", "Invalid IBAN")
    return number[2:]


def _reply(s):
    return {"id": s["id"], "shebaNumber": s["shebaNumber"], "name": s.get("name"), "default": s.get("default", False),
            "active": True, "owners": _owners(s["shebaNumber"])}


@route("GET", "api/Sheba/getDestinationShebas")
def shebas(req):
    wanted = (req.q("Sheba") or "").upper().removeprefix("IR")
    found = [s for s in _shebas(req) if wanted in s["shebaNumber"]]
    return [_reply(s) for s in page(found, req.q("offset", 0, int), req.q("size", None, int))]


@route("POST", "api/Sheba/addDestinationSheba")
def add_sheba(req):
    number = _checked(req.b("sheba", required=True))
    if any(s["shebaNumber"] == number for s in _shebas(req)):
        raise ApiError(400, "duplicate", "This IBAN is already saved.", "Already saved")
    entry = {"id": new_id(), "shebaNumber": number, "name": req.b("name")}
    _shebas(req).append(entry)
    return _reply(entry)


@route("POST", "api/Sheba/updateDestinationSheba")
def update_sheba(req):
    entry = find(_shebas(req), "id", req.b("id"), "IBAN")
    entry.update(shebaNumber=_checked(req.b("sheba") or entry["shebaNumber"]), name=req.b("name"))
    return _reply(entry)


@route("DELETE", "api/Sheba/deleteDestinationSheba/{id}")
def delete_sheba(req):
    _shebas(req).remove(find(_shebas(req), "id", req.params["id"], "IBAN"))


@route("POST", "api/Sheba/getShebaInfo/{sheba}")
def sheba_info(req):
    number = _checked(req.params["sheba"])
    return {"owners": _owners(number), "sheba": number}


@route("GET", "api/Sheba/getOtherBanksIbanInfo")
def other_bank_iban(req):
    bank = bank_of_iban(iban(req.q("iban")))
    if not bank:
        raise ApiError(400, "invalid_iban", "The IBAN belongs to no known bank.", "Invalid IBAN")
    return {"needPaymentId": not bank["internal"]}
