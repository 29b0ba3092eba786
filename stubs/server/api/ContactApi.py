"""A stand-in for the bank's server, written for this project from the app's ContactApi (wepod/data/api/network): its routes.

The user's contacts, each linked to the user of this server with that mobile number."""
from core import STATE, page, route, user_data


@route("POST", "api/Contact/getContacts")
def contacts(req):
    query = req.b("q") or ""
    rows = []
    for c in user_data(req).get("contacts", []):
        if query not in c["name"] and query not in c["mobileNumber"]:
            continue
        first, _, last = c["name"].partition(" ")
        linked = STATE["users"].get(c["mobileNumber"])
        rows.append({"id": c["id"], "firstName": first, "lastName": last, "cellphoneNumber": c["mobileNumber"],
                     "uniqueId": f"{req.mobile}-{c['id']}", "creationDate": c.get("creationDate"),
                     "lastModifyDate": c.get("creationDate"), "email": None,
                     "username": linked["profile"].get("username") if linked else None,
                     "contactType": str(req.b("typeCode") or ""),
                     "linkedUser": {"username": linked["profile"].get("username"), "name": c["name"], "image": None,
                                    "id": linked["profile"]["id"]} if linked else None})
    return page(rows, req.b("offset") or 0, req.b("size"))
