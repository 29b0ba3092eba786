"""A stand-in for the bank's server, written for this project from the app's ConfigurationApi (wepod/data/api/network): its routes."""
from core import ApiError, STATE, route


@route("GET", "api/Configuration/getClientVersion", public=True)
def client_version(req):
    os_type, source = req.q("osType", None, int), req.q("source", None, int)
    versions = [v for v in STATE["clientVersions"] if v["osType"] == os_type
                and (source is None or v.get("source") in (None, source))]
    if not versions:
        raise ApiError(404, "not_found", "No client version for this platform.", "Not found")
    return max(versions, key=lambda v: v.get("versionNumber") or 0)


@route("GET", "api/Configuration/getBanksInfo")
def banks(req):
    wanted = {k: req.q(k) for k in ("code", "name", "bin")}
    return [b for b in STATE["banks"]
            if all(v is None or (v in b[k] if k == "name" else b[k] == v) for k, v in wanted.items())]


def bank_of_iban(iban):
    """IR + 2 check digits + 3 digits of the bank's code."""
    code = (iban or "")[4:7]
    return next((b for b in STATE["banks"] if b["code"].lstrip("0") == code.lstrip("0")), None)


@route("GET", "api/Configuration/getTransferPurpose")
def transfer_purposes(req):
    iban = req.q("destIban")
    if iban and not bank_of_iban(iban):
        raise ApiError(400, "invalid_iban", "The destination IBAN belongs to no known bank.", "Invalid IBAN")
    return STATE["transferPurposes"]


@route("GET", "api/Configuration/getSecondaryCardRequestCauses")
def secondary_card_causes(req):
    return STATE["cardRequestCauses"]["secondary"]


@route("GET", "api/Configuration/getRePrintCardRequestCauses")
def reprint_card_causes(req):
    return STATE["cardRequestCauses"]["reprint"]
