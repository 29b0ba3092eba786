"""A stand-in for the bank's server, written for this project from the app's QrcodeTransferApi (feature/qrcode): its routes.

A user's transfer QR code (optionally with an amount) and its inquiry by another user, which names
the owner and the card to pay to."""
import secrets

from core import NO_CONTENT, ApiError, STATE, full_name, route, user_data


@route("POST", "api/SmartTransfer/generateTransferqRCode")
def generate(req):
    amount = req.b("amount")
    limits = STATE["configuration"]["transferConfig"]
    if amount is not None and not limits["QRCodeTransferMinValAmount"] <= int(amount) <= limits["QRCodeTransferMaxValAmount"]:
        raise ApiError(400, "bad_request", "The amount is out of the QR code's limits.", "Invalid amount")
    code = "QR" + secrets.token_hex(8).upper()
    STATE.setdefault("qrCodes", {})[code] = {"mobile": req.mobile, "amount": amount}
    user_data(req)["qrCode"] = code
    return {"amount": amount, "qrCode": code}


@route("GET", "api/SmartTransfer/getUserTransferqRCode")
def mine(req):
    code = user_data(req).get("qrCode")
    if not code:
        return NO_CONTENT   # the app takes 204 as "no code yet" and asks to generate one
    return {"amount": STATE["qrCodes"][code]["amount"], "qrCode": code}


@route("POST", "api/SmartTransfer/inquiryTransferqRCode")
def inquiry(req):
    found = STATE.get("qrCodes", {}).get(req.b("qRCode") or "")
    if not found:
        raise ApiError(400, "bad_request", "This QR code is not known.", "Invalid QR code")
    owner = STATE["users"][found["mobile"]]
    card = (owner.get("digitalCard") or {}).get("cardNumber")
    return {"id": str(owner["profile"]["id"]), "fullName": full_name(owner),
            "profileImage": owner["profile"].get("profileImage") or "", "username": owner["profile"].get("username") or "",
            "amount": found["amount"], "cardNumber": card}
