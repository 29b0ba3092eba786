"""A stand-in for the bank's server, written for this project from the app's ReferralApi (feature/referral): its routes.

Each user's referral code; a user who was not referred yet may submit another user's code once,
which gives both the referral score in the club, and may cancel it again."""
import secrets

from core import ApiError, STATE, iso, new_id, route, user_data

REFERRAL_SCORE = 100


def _score(user, amount, title):
    club = user.setdefault("club", {"balance": 0, "history": [], "chips": {}, "discounts": [], "joined": []})
    club["balance"] += amount
    club["history"].insert(0, {"id": new_id(), "score": amount, "scoreDate": iso(), "transactionTitle": title,
                               "transactionHashIcon": None, "scoreType": 1 if amount > 0 else 2})


@route("POST", "marketing/api/v1/referral/getOrGenerateReferralCode")
def my_code(req):
    user = user_data(req)
    user.setdefault("referralCode", secrets.token_hex(3).upper())
    return {"referralCode": user["referralCode"]}


@route("GET", "marketing/api/v1/referral/canSubmitReferralCode")
def can_submit(req):
    return {"canSubmitReferralCode": not user_data(req).get("referredBy")}


@route("POST", "marketing/api/v1/referral/submitReferralCode")
def submit(req):
    user, code = user_data(req), (req.b("referralCode") or "").upper()
    if user.get("referredBy"):
        raise ApiError(400, "bad_request", "A referral code was already submitted.", "Already submitted")
    referrer = next((u for u in STATE["users"].values() if u.get("referralCode") == code and u is not user), None)
    if not referrer:
        raise ApiError(400, "invalid_referral_code", "No user has this referral code.", "Invalid code")
    user["referredBy"] = referrer["profile"]["mobileNumber"]
    _score(user, REFERRAL_SCORE, "Referral")
    _score(referrer, REFERRAL_SCORE, "Referral")


@route("POST", "marketing/api/v1/referral/cancelReferralCode")
def cancel(req):
    user = user_data(req)
    referrer = STATE["users"].get(user.pop("referredBy", None) or "")
    if not referrer:
        raise ApiError(400, "bad_request", "No referral code was submitted.", "Nothing to cancel")
    _score(user, -REFERRAL_SCORE, "Referral cancelled")
    _score(referrer, -REFERRAL_SCORE, "Referral cancelled")
