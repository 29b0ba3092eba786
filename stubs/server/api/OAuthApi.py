"""A stand-in for the bank's server, written for this project from the app's OAuthApi (wepod/data/api/network): its routes.

Login by mobile number and a one-time code printed on the console, tokens, the user's profile,
devices, two-factor and TOTP settings. Body keys are the ones the app's repositories put.
"""
import base64
import hashlib
import hmac
import re
import secrets
import struct
import time

from core import (ApiError, SESSIONS, STATE, account_of, default_account, digits, find, issue_token, iso,
                  move_money, new_id, route, user_data)

OTP_SECONDS = 120
OTP_TRIES = 3


def _new_user(mobile):
    return {"profile": {"id": new_id(), "mobileNumber": mobile, "cellphoneNumber": mobile,
                        "joinDate": iso(), "financialLevelSrv": {"id": 1, "level": 1, "levelName": "", "value": 0}},
            "accounts": [], "contacts": [], "devices": [], "isNewUser": True}


def _authorization(mobile, key_id, is_new=False, action_url=None):
    user = STATE["users"][mobile]
    token = issue_token(mobile, key_id)
    return {"isNewUser": is_new, "actionUrl": action_url, "hasWebauthn": bool(user.get("credentialId")),
            "nativeFingerprintEnabled": bool(user.get("credentialId")), "credentialId": user.get("credentialId"),
            "activeUserDeviceCountLimit": STATE.get("activeUserDeviceCountLimit", 3),
            "token": token, "profile": profile(user)}


def profile(user):
    """UserProfileModel: the stored profile with the user's accounts as accountTypes."""
    p = dict(user["profile"])
    p["accountTypes"] = [{"ownerName": a.get("ownerName"), "title": a.get("title"), "number": a["number"],
                          "iban": a.get("iban"), "typeCode": a.get("typeCode"), "default": a.get("default", False),
                          "creationDate": a.get("creationDate"), "stateTitle": a.get("stateTitle")}
                         for a in user.get("accounts", [])]
    default = next((a for a in user.get("accounts", []) if a.get("default")), None)
    if default:
        p.setdefault("depositNumber", default["number"])
        p.setdefault("sheba", default.get("iban"))
    return p


def _issue_auth_code(mobile):
    code = secrets.token_hex(8)
    STATE["pending"]["auth:" + code] = {"mobile": mobile, "expires": time.time() + OTP_SECONDS}
    print(f"[sso] authorization code for {mobile}: {code}", flush=True)
    return code


@route("POST", "oauth2/api/v4/auth/authorize", public=True)
def authorize(req):
    mobile = req.b("mobileNumber") or ""
    if not re.fullmatch(r"09\d{9}", mobile):
        raise ApiError(400, "invalid_mobile_number", "The mobile number must be 11 digits starting with 09.",
                       "Invalid mobile number")
    key_id = secrets.token_hex(8)
    code = digits(6)
    STATE["pending"][key_id] = {"mobile": mobile, "code": code, "flowType": req.b("flowType"),
                                "expires": time.time() + OTP_SECONDS, "tries": 0,
                                "device": {"uid": req.b("deviceId"), "deviceName": req.b("deviceName"),
                                           "os": "Android" if str(req.b("osType")) == "1" else req.b("osType"),
                                           "osVersion": req.b("osVersion"), "appName": req.b("appName"),
                                           "deviceType": req.b("deviceType")}}
    print(f"[sms] one-time code for {mobile}: {code}", flush=True)
    user = STATE["users"].get(mobile, {})
    return {"keyId": key_id, "expireIn": OTP_SECONDS, "totpEnabled": bool(user.get("totpActive"))}


@route("POST", "oauth2/api/v4/auth/verify", public=True)
def verify(req):
    key_id = req.b("deviceKeyId")
    pending = STATE["pending"].get(key_id)
    if not pending or pending["mobile"] != req.b("mobileNumber"):
        raise ApiError(400, "otp_not_found", "No one-time code was sent to this number for this request.",
                       "Incorrect code")
    if pending["expires"] < time.time():
        STATE["pending"].pop(key_id)
        raise ApiError(400, "otp_expired", "The one-time code has expired.", "Expired code")
    if req.b("flowType") is not None and str(req.b("flowType")) != str(pending["flowType"]):
        raise ApiError(400, "otp_does_not_belong_to_this_flowType", "This code was sent for another flow.",
                       "Incorrect code")
    # the app's own key for the code is a hidden string: its request carries the code under "" (older versions: otpCode)
    if str(req.b("otpCode", req.b(""))) != pending["code"]:
        pending["tries"] += 1
        if pending["tries"] >= OTP_TRIES:
            STATE["pending"].pop(key_id)
        raise ApiError(400, "incorrect_otp", "The one-time code is not correct.", "Incorrect code")
    STATE["pending"].pop(key_id)
    mobile = pending["mobile"]
    is_new = mobile not in STATE["users"]
    if is_new:
        STATE["users"][mobile] = _new_user(mobile)
    device = dict(pending["device"], id=new_id(), lastAccessDateTime=iso(), clientIp=req.headers.get("x-forwarded-for", "127.0.0.1"))
    devices = STATE["users"][mobile].setdefault("devices", [])
    devices[:] = [d for d in devices if d.get("uid") != device["uid"]] + [device]
    reply = _authorization(mobile, key_id, is_new)
    device["token"] = reply["token"]["accessToken"]
    return reply


@route("POST", "oauth2/api/v4/token/getByAuthCode", public=True)
def token_by_auth_code(req):
    pending = STATE["pending"].pop("auth:" + str(req.b("authCode")), None)
    if not pending or pending["expires"] < time.time():
        raise ApiError(400, "invalid_auth_code", "The authorization code is unknown or expired.", "Login failed")
    return _authorization(pending["mobile"], req.b("deviceKeyId") or "")


@route("POST", "oauth2/api/v4/token/getByWepodToken")
def sso_token(req):
    token = issue_token(req.mobile, SESSIONS[req.token]["keyId"])
    token["tokenType"] = 1
    return token


@route("POST", "oauth2/api/v4/token/refresh", public=True)
def refresh(req):
    old = SESSIONS.pop(req.b("accessToken") or "", None)
    if not old:
        raise ApiError(401, "invalid_refresh_token", "The token can't be refreshed.", "Session ended")
    return _authorization(old["mobile"], old["keyId"])


@route("POST", "oauth2/api/v4/token/refreshByBiometric", public=True)
def refresh_by_biometric(req):
    old = SESSIONS.get(req.b("accessToken") or "")
    user = STATE["users"].get(old["mobile"]) if old else None
    if not user or not user.get("credentialId") or user["credentialId"] != req.b("credentialId") \
            or not req.b("signature"):
        raise ApiError(401, "invalid_refresh_token", "The biometric credential is not registered.", "Session ended")
    SESSIONS.pop(req.b("accessToken"))
    return _authorization(old["mobile"], old["keyId"])


@route("GET", "oauth2/api/v4/token/revokeOnSSO")
def revoke(req):
    SESSIONS.pop(req.token, None)


@route("POST", "oauth2/api/v4/auth/verifyUserWithImage")
def verify_user_with_image(req):
    for key in ("identity", "videoHash"):
        req.b(key, required=True)
    user_data(req)["identityVerification"] = {k: req.b(k) for k in ("identityType", "identity", "videoHash",
                                                                    "serialNumber")}


@route("POST", "oauth2/api/v4/auth/validateUsername")
def validate_username(req):
    name = req.b("username", required=True)
    taken = any(u["profile"].get("username") == name for m, u in STATE["users"].items() if m != req.mobile)
    return {"isDuplicate": taken, "username": name}


@route("POST", "oauth2/api/v4/user/prepare")
def prepare(req):
    group = {"hash": secrets.token_hex(10), "flowType": req.b("flowType")}
    user_data(req)["fileGroup"] = group
    user_data(req).setdefault("fileGroups", {})[str(req.b("flowType"))] = group
    return {"hash": group["hash"]}


@route("GET", "oauth2/api/v4/user/getUserFileGroup")
def file_group(req):
    """The user's file group of a flow type (ticket, cheque ...), made on first request."""
    flow_type = req.q("flowType")
    if flow_type is None:
        group = user_data(req).get("fileGroup")
    else:
        groups = user_data(req).setdefault("fileGroups", {})
        group = groups.setdefault(str(flow_type), {"hash": secrets.token_hex(10), "flowType": int(flow_type)})
    return {"fileGroupHash": group["hash"] if group else None}


@route("POST", "oauth2/api/v4/user/requestChangePassword")
def request_change_password(req):
    code = _issue_auth_code(req.mobile)
    reply = _authorization(req.mobile, SESSIONS[req.token]["keyId"])
    # Stands in for the sign-in site: its address is the app's return link with a fresh code.
    reply["actionUrl"] = {"url": f"wepodauth://sso/finish-authorization?code={code}", "expiresIn": 120}
    return reply


def _identity_status(user):
    legal = user["profile"].get("legalInfo") or {}
    serial = legal.get("nationalCardSerial") or ""
    return {"videoStatus": 1 if user.get("identityVerification") else 0,
            "nationalCardSerialStatus": 1 if serial else 0,
            "nationalCardSerialMessage": None if serial else "The national card serial is not registered.",
            "nationalCardSerial": serial}


@route("GET", "oauth2/api/v4/user/inquiryChangePassword")
def inquiry_change_password(req):
    return _identity_status(user_data(req))


@route("GET", "oauth2/api/v4/user/inquiryChangeMobileNumber")
def inquiry_change_mobile(req):
    return _identity_status(user_data(req))


@route("GET", "oauth2/api/v4/user/inquiryChangeMobileNumberFee")
def change_mobile_fee(req):
    return {"fee": STATE.get("fees", {}).get("changeMobileNumber", 0)}


def _change_mobile(req, new_mobile, pay=None):
    if not re.fullmatch(r"09\d{9}", new_mobile or ""):
        raise ApiError(400, "invalid_mobile_number", "The mobile number must be 11 digits starting with 09.")
    if new_mobile in STATE["users"]:
        raise ApiError(400, "mobile_number_is_already_registered", "This number belongs to another user.",
                       "Number already registered")
    if pay:
        pay()
    user = STATE["users"].pop(req.mobile)
    user["profile"]["mobileNumber"] = user["profile"]["cellphoneNumber"] = new_mobile
    STATE["users"][new_mobile] = user
    for session in SESSIONS.values():
        if session["mobile"] == req.mobile:
            session["mobile"] = new_mobile
    return {"referenceNumber": digits(10)}


@route("POST", "oauth2/api/v4/user/changeMobileNumber")
def change_mobile(req):
    """The commission (fees.changeMobileNumber) is paid from the chosen deposit, else the default account."""
    def pay():
        fee = STATE.get("fees", {}).get("changeMobileNumber", 0)
        if fee:
            user = user_data(req)
            number = req.b("depositNumber")
            account = account_of(user, number) if number else default_account(user)
            move_money(user, account, fee, "Change of mobile number commission")
    return _change_mobile(req, req.b("mobileNumber"), pay)


@route("POST", "oauth2/api/v4/user/changeMobileNumberByVideo")
def change_mobile_by_video(req):
    req.b("videoHash", required=True)
    _change_mobile(req, req.b("mobileNumber"))


@route("POST", "oauth2/api/v4/fingerprint/registerBiometric")
def register_biometric(req):
    user = user_data(req)
    user["credentialId"] = req.b("credentialId", required=True)
    user["publicKey"] = req.b("publicKey", required=True)


@route("POST", "oauth2/api/v4/fingerprint/disableBiometric")
def disable_biometric(req):
    user_data(req).pop("credentialId", None)


@route("GET", "oauth2/api/v4/user/getEducations")
def educations(req):
    return STATE["educations"]


@route("GET", "oauth2/api/v4/user/getJobs")
def jobs(req):
    return STATE["jobs"]


@route("POST", "oauth2/api/v4/user/updateExtraProfileInfo")
def update_extra(req):
    legal = user_data(req)["profile"].setdefault("legalInfo", {})
    if req.b("jobId"):
        job = find(STATE["jobs"], "id", req.b("jobId"), "job")
        legal["customerJob"] = {"name": job["name"], "jobId": job["id"], "jobDescription": req.b("jobDescription")}
    if req.b("educationId"):
        education = find(STATE["educations"], "id", req.b("educationId"), "education")
        legal["customerEducation"] = {"name": education["name"], "educationId": education["id"]}


@route("GET", "aggregates/api/user/getProfile")
def get_profile(req):
    user = user_data(req)
    accounts = user.get("accounts", [])
    default = next((a for a in accounts if a.get("default")), accounts[0] if accounts else None)
    card = user.get("digitalCard") or {}
    return {"oauthProfile": profile(user),
            "digitalCardProfile": {"allowCallingInitialFlowStateInquiryService": bool(card),
                                   "depositNumber": default["number"] if default else None,
                                   "accountTypes": profile(user)["accountTypes"],
                                   "sheba": default.get("iban") if default else None,
                                   "lastOrderTrackingId": user.get("lastOrder")},
            "debtProfile": user.get("debts", []),
            "userOptions": {"currency": user.get("currency", 1),
                            "legalInfo": user["profile"].get("legalInfo")}}


@route("POST", "oauth2/api/v4/user/updateProfile")
def update_profile(req):
    p = user_data(req)["profile"]
    for key in ("firstName", "lastName", "nationalCode", "userName", "email", "profileImage"):
        if req.b(key) is not None:
            p["username" if key == "userName" else key] = req.b(key)
    if req.b("jalaliBirthDate"):
        p["birthDateShamsi"] = req.b("jalaliBirthDate")
    if req.b("nationalCardSerial"):
        p.setdefault("legalInfo", {})["nationalCardSerial"] = req.b("nationalCardSerial")
    return profile(user_data(req))


@route("POST", "oauth2/api/v4/user/deleteProfileImage")
def delete_image(req):
    user_data(req)["profile"]["profileImage"] = None


@route("POST", "oauth2/api/v4/user/updateProfileImage")
def update_image(req):
    user_data(req)["profile"]["profileImage"] = req.b("photoHashCode", required=True)


@route("GET", "oauth2/api/v4/user/getFileDetail")
def file_detail(req):
    file = STATE.get("files", {}).get(req.q("fileHash") or "")
    if not file:
        raise ApiError(404, "not_found", "No file with this hash.", "Not found")
    return {k: file.get(k) for k in ("hash", "extension", "name", "type", "thumbnail", "size")}


@route("POST", "oauth2/api/v4/debt/payDebt")
def pay_debt(req):
    from core import move_money
    user = user_data(req)
    debt = find(user.get("debts", []), "invoiceId", req.b("invoiceId"), "invoice")
    account = next(a for a in user["accounts"] if a.get("default")) if user["accounts"] else None
    if not account:
        raise ApiError(400, "low_credit", "There is no account to pay from.")
    move_money(user, account, debt["amount"], debt.get("title") or "Debt")
    user["debts"].remove(debt)


@route("POST", "oauth2/api/v4/twoFactorAuth/enable")
def two_factor_on(req):
    user_data(req)["twoFactor"] = True


@route("POST", "oauth2/api/v4/twoFactorAuth/disable")
def two_factor_off(req):
    user_data(req)["twoFactor"] = False


@route("GET", "oauth2/api/v4/financialLevel/getUserFinancialStatus")
def financial_status(req):
    user = user_data(req)
    p = user["profile"]
    steps = [bool(p.get("nationalCode")), bool((p.get("legalInfo") or {}).get("nationalCardSerial")),
             bool(p.get("birthDateShamsi")), bool(user.get("identityVerification"))]
    video = (user.get("identityVerification") or {}).get("videoHash")
    return {"isFinished": all(steps), "progress": 100 * sum(steps) // len(steps),
            "nationalCode": p.get("nationalCode"),
            "nationalCardSerial": (p.get("legalInfo") or {}).get("nationalCardSerial"),
            "videoUrl": None, "videoHash": video, "birthDate": p.get("birthDateShamsi"), "levels": []}


def _totp(secret, at=None, step=30, size=6):
    key = base64.b32decode(secret)
    counter = struct.pack(">Q", int((at or time.time()) // step))
    mac = hmac.new(key, counter, hashlib.sha1).digest()
    offset = mac[-1] & 15
    return str((struct.unpack(">I", mac[offset:offset + 4])[0] & 0x7FFFFFFF) % 10 ** size).zfill(size)


@route("POST", "oauth2/api/v4/totp/register")
def totp_register(req):
    secret = base64.b32encode(secrets.token_bytes(10)).decode()
    user_data(req)["totpSecret"] = secret
    label = f"otpauth://totp/Bank:{req.mobile}?secret={secret}&digits=6&period=30"
    print(f"[totp] {req.mobile}: current code {_totp(secret)} (secret {secret})", flush=True)
    return {"qrCode": label, "setupKey": secret, "algorithm": "SHA1", "digits": 6, "timeStepSize": 30}


@route("GET", "oauth2/api/v4/totp/getStatus")
def totp_status(req):
    return {"isActive": bool(user_data(req).get("totpActive"))}


@route("POST", "oauth2/api/v4/totp/activate")
def totp_activate(req):
    user = user_data(req)
    secret = user.get("totpSecret")
    if not secret:
        raise ApiError(400, "totp_not_registered", "Register an authenticator first.")
    code = str(req.b("totp", required=True))
    if code not in (_totp(secret), _totp(secret, time.time() - 30)):
        raise ApiError(400, "incorrect_otp", "The authenticator code is not correct.", "Incorrect code")
    user["totpActive"] = True


@route("POST", "oauth2/api/v4/totp/revoke")
def totp_revoke(req):
    user = user_data(req)
    user["totpActive"] = False
    user.pop("totpSecret", None)


@route("GET", "oauth2/api/v4/device/getAll")
def devices(req):
    size = req.q("size", 50, int)
    return [{k: d.get(k) for k in ("id", "uid", "clientIp", "os", "deviceType", "lastAccessDateTime", "appName",
                                   "deviceName", "osVersion")} | {"current": d.get("token") == req.token}
            for d in user_data(req).get("devices", []) if d.get("token") in SESSIONS][:size]


def _logout(device):
    SESSIONS.pop(device.get("token"), None)


@route("POST", "oauth2/api/v4/device/logout")
def device_logout(req):
    device = find(user_data(req).get("devices", []), "uid", req.b("uid"), "device")
    _logout(device)


@route("POST", "oauth2/api/v4/device/terminateAll")
def terminate_all(req):
    include_current = bool(req.b("includeCurrent"))
    for device in user_data(req).get("devices", []):
        if include_current or device.get("token") != req.token:
            _logout(device)


@route("POST", "oauth2/api/v4/userOptions/setCurrency")
def set_currency(req):
    currency = req.b("currency", required=True)
    if currency not in [c["id"] for c in STATE.get("currencies", [{"id": 1}, {"id": 2}])]:
        raise ApiError(400, "bad_request", "Unknown currency.")
    user_data(req)["currency"] = currency


@route("GET", "oauth2/api/v1/claim/isUserOnWhiteList")
def white_list(req):
    return {"isOnTheWhiteList": req.mobile in STATE.get("whiteList", [])}
