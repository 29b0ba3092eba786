"""A stand-in for the bank's server, written for this project from the app's DirectDebitApi (feature/directdebit): its routes.

The user's direct debit (from the seed) and its revocation. The address where a new one is
requested belongs to the direct-debit provider, which is not stood in for; the options say so."""
from core import ApiError, iso, route, user_data


def _debit(req):
    debit = user_data(req).get("directDebit")
    if not debit:
        raise ApiError(404, "not_found", "There is no direct debit.", "Not found")
    return debit


@route("GET", "api/v2/DirectDebit/getDirectDebit")
def get_debit(req):
    return _debit(req)


@route("GET", "api/DirectDebit/getDirectDebitOptions")
def options(req):
    return {"isPermitted": False, "requestDirectDebitUrl": "", "requestDirectDebitUrlAutoLogin": None}


@route("POST", "api/DirectDebit/revokeDirectDebit")
def revoke(req):
    debit = _debit(req)
    if str(req.b("requestId")) != str(debit["id"]) or debit["status"] == "Revoked":
        raise ApiError(400, "bad_request", "No active direct debit with this id.", "Not possible")
    debit.update(status="Revoked", description=f"Revoked {iso()}")
    return debit
