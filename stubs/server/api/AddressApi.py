"""A stand-in for the bank's server, written for this project from the app's AddressApi (feature/address): its routes.

The user's addresses (add, edit, delete, default), the provinces and their cities, and the
address of a postal code among the seed's known ones."""
from core import ApiError, STATE, find, new_id, route, user_data


def _addresses(req):
    return user_data(req).setdefault("addresses", [])


def _filled(req, address):
    state = find(STATE["states"], "id", req.b("stateId", required=True), "province")
    city = find(state["cities"], "id", req.b("cityId", required=True), "city")
    postal = str(req.b("postalcode") or "")
    if postal and (len(postal) != 10 or not postal.isdigit()):
        raise ApiError(400, "postal_code_inquiry_failed", "A postal code has 10 digits.", "Invalid postal code")
    address.update(address=req.b("address", required=True), stateId=state["id"], state=state["name"],
                   cityId=city["id"], city=city["name"], postalcode=postal, plaque=req.b("plaque"), unit=req.b("unit"),
                   country="Iran", countryId=1)
    address["simpleAddress"] = ", ".join(x for x in (state["name"], city["name"], address["address"]) if x)
    return address


@route("POST", "api/Address/getAddressList")
def addresses(req):
    return _addresses(req)


@route("GET", "api/Address/getStateList")
def provinces(req):
    return [{"id": s["id"], "name": s["name"]} for s in STATE["states"]]


@route("GET", "api/Address/getCityList")
def cities(req):
    return [{"id": c["id"], "name": c["name"]} for c in find(STATE["states"], "id", req.q("StateId"), "province")["cities"]]


@route("POST", "api/Address/addAddress")
def add_address(req):
    address = _filled(req, {"id": new_id(), "isDefault": not _addresses(req)})
    _addresses(req).append(address)
    return address


@route("POST", "api/Address/updateAddress")
def update_address(req):
    return _filled(req, find(_addresses(req), "id", req.b("id"), "address"))


@route("POST", "api/Address/setDefaultAddress")
def set_default(req):
    chosen = find(_addresses(req), "id", req.b("addressId"), "address")
    for address in _addresses(req):
        address["isDefault"] = address is chosen


@route("GET", "api/Address/getDefaultAddress")
def default_address(req):
    found = next((a for a in _addresses(req) if a.get("isDefault")), None)
    if not found:
        raise ApiError(404, "not_found", "There is no default address.", "Not found")
    return found


@route("GET", "api/v2/Address/getAddressByPostalCode")
def by_postal_code(req):
    code = req.q("PostalCode") or ""
    known = STATE.get("postalCodes", {}).get(code)
    if len(code) != 10 or not known:
        raise ApiError(400, "postal_code_inquiry_failed", "No address is known for this postal code.",
                       "Postal code inquiry failed")
    return dict(known, postalcode=code)


@route("POST", "api/Address/deleteAddress")
def delete_address(req):
    address = find(_addresses(req), "id", req.b("addressId"), "address")
    _addresses(req).remove(address)
    if address.get("isDefault") and _addresses(req):
        _addresses(req)[0]["isDefault"] = True
