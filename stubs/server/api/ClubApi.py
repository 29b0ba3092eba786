"""A stand-in for the bank's server, written for this project from the app's ClubApi (feature/weclub): its routes.

The club score account and its history, draw campaigns and their chips bought with score,
discount categories and codes bought with score, reward campaigns to join, and gift codes that add
score. Campaign status is computed from its dates: 1 active, 2 waiting, 3 expired.
"""
import secrets
from datetime import datetime

from core import ApiError, STATE, digits, find, iso, new_id, page, route, user_data


def _club(req):
    user = user_data(req)
    return user.setdefault("club", {"balance": 0, "history": [], "chips": {}, "discounts": [], "joined": []})


def _status(item):
    moment = iso()
    if moment < (item.get("startTime") or ""):
        return 2
    if moment > (item.get("expiryTime") or "9999"):
        return 3
    return 1


def _days(a, b):
    return str(max(0, (datetime.fromisoformat(b) - datetime.fromisoformat(a)).days))


def _campaign(req, c):
    club = _club(req)
    end, start = c.get("expiryTime") or iso(), c.get("startTime") or iso()
    return dict({k: v for k, v in c.items() if k not in ("startTime", "expiryTime")}, status=_status(c),
                chipsCount=len(club["chips"].get(str(c["id"]), [])),
                clubSoldChipsCount=sum(len(u.get("club", {}).get("chips", {}).get(str(c["id"]), []))
                                       for u in STATE["users"].values()),
                remainingTime=_days(iso(), end), toActivateTime=_days(iso(), start))


def _score(req, amount, title, kind):
    club = _club(req)
    if club["balance"] + amount < 0:
        raise ApiError(400, "low_score", "The club score is not enough.", "Not enough score")
    club["balance"] += amount
    club["history"].insert(0, {"id": new_id(), "score": amount, "scoreDate": iso(), "transactionTitle": title,
                               "transactionHashIcon": None, "scoreType": kind})


@route("GET", "marketing/club/getClubCampaigns")
def club_home(req):
    campaigns = [_campaign(req, c) for c in STATE["club"]["campaigns"]]
    return {"activeClubCampaigns": [c for c in campaigns if c["status"] == 1],
            "awaitClubCampaigns": [c for c in campaigns if c["status"] == 2],
            "expiredClubCampaigns": [c for c in campaigns if c["status"] == 3]}


@route("GET", "marketing/api/v1/club/getScoreAccount")
def score_account(req):
    return {"balance": _club(req)["balance"]}


@route("GET", "marketing/api/v1/club/getScoreHistory")
def score_history(req):
    return page(_club(req)["history"], req.q("offset", 0, int), req.q("size", None, int))


@route("GET", "marketing/api/v1/club/getMyClubChips")
def my_chips(req):
    codes = _club(req)["chips"].get(str(req.q("campaignId", 0, int)), [])
    wanted = req.q("code")
    codes = [c for c in codes if not wanted or wanted in str(c)]
    return [{"code": c} for c in page(codes, req.q("offset", 0, int), req.q("size", None, int))]


@route("GET", "marketing/api/v1/club/getClubCampaignByStatus")
def campaigns_by_status(req):
    status = req.q("status", None, int)
    found = [_campaign(req, c) for c in STATE["club"]["campaigns"] if status is None or _status(c) == status]
    return page(found, req.q("offset", 0, int), req.q("size", None, int))


@route("GET", "marketing/api/v1/club/getUserClubCampaigns")
def user_campaigns(req):
    mine = [_campaign(req, c) for c in STATE["club"]["campaigns"] if _club(req)["chips"].get(str(c["id"]))]
    return page(mine, req.q("offset", 0, int), req.q("size", None, int))


@route("GET", "marketing/api/v1/club/getClubCampaignDetails")
def campaign_details(req):
    return _campaign(req, find(STATE["club"]["campaigns"], "id", req.q("campaignId"), "campaign"))


@route("GET", "marketing/api/v1/club/chipsGeneratedInquiry")
def chips_generated(req):
    find(STATE["club"]["campaigns"], "id", req.q("campaignId"), "campaign")
    return {"isAllGenerated": True}


@route("POST", "marketing/api/v1/club/buyChips")
def buy_chips(req):
    campaign = find(STATE["club"]["campaigns"], "id", req.b("campaignId"), "campaign")
    count = int(req.b("chipsCount", 0))
    if _status(campaign) != 1 or count <= 0:
        raise ApiError(400, "bad_request", "Chips can be bought only in an active campaign.", "Not possible")
    _score(req, -count * campaign["chipPointValue"], campaign.get("title"), 2)
    chips = _club(req)["chips"].setdefault(str(campaign["id"]), [])
    chips.extend(int(digits(8)) for _ in range(count))


def _categories(tag_id=None):
    return [c for c in STATE["club"]["discountCategories"] if tag_id is None or tag_id in c.get("tagIds", [])]


@route("GET", "marketing/api/v1/discountCode/getTags")
def tags(req):
    return [{"id": t["id"], "title": t["title"], "selected": False} for t in STATE["club"]["tags"]]


@route("GET", "marketing/api/v1/discountCode/getCategories")
def categories(req):
    found = [{"id": c["id"], "title": c["title"], "hashIcon": c.get("hashIcon"), "status": _status(c)}
             for c in _categories(req.q("tagId", None, int))]
    return page(found, req.q("offset", 0, int), req.q("size", None, int))


@route("GET", "marketing/api/v1/discountCode/getCategoryDetail")
def category_detail(req):
    c = find(STATE["club"]["discountCategories"], "id", req.q("id"), "category")
    return {"bannerHashIcon": c.get("bannerHashIcon", ""), "hashIcon": c.get("hashIcon", ""), "title": c["title"],
            "description": c.get("description", ""), "status": _status(c),
            "campaigns": [dict(d, status=_status(c)) for d in c["discounts"]],
            "tags": [{"id": t["id"], "title": t["title"], "selected": t["id"] in c.get("tagIds", [])}
                     for t in STATE["club"]["tags"]]}


@route("POST", "marketing/api/v1/discountCode/purchase")
def purchase(req):
    for category in STATE["club"]["discountCategories"]:
        for discount in category["discounts"]:
            if str(discount["id"]) == str(req.b("campaignId")):
                _score(req, -discount.get("scoreValue", 0), discount["title"], 2)
                bought = {"hashIcon": discount.get("hashIcon"), "discountCode": secrets.token_hex(4).upper(),
                          "title": discount["title"], "status": 1, "description": discount.get("description"),
                          "expiryTime": category.get("expiryTime"), "usageLink": category.get("usageLink"),
                          "tagIds": category.get("tagIds", []), "categoryId": category["id"]}
                _club(req)["discounts"].insert(0, bought)
                return {"discountCode": bought["discountCode"], "usageLink": bought["usageLink"]}
    raise ApiError(404, "not_found", f"No discount {req.b('campaignId')}.", "Not found")


@route("GET", "marketing/api/v1/discountCode/getUserDiscountCodes")
def user_discounts(req):
    tag_id, category_id = req.q("tagId", None, int), req.q("categoryId", None, int)
    found = [{k: v for k, v in d.items() if k not in ("tagIds", "categoryId")}
             for d in _club(req)["discounts"] if (tag_id is None or tag_id in d["tagIds"])
             and (category_id is None or d["categoryId"] == category_id)]
    return page(found, req.q("offset", 0, int), req.q("size", None, int))


@route("POST", "marketing/api/v1/giftCode/submit")
def submit_gift_code(req):
    code = req.b("giftCode", required=True)
    club = _club(req)
    if code in club.setdefault("usedGiftCodes", []) or code not in STATE["club"]["giftCodes"]:
        raise ApiError(400, "invalid_gift_code", "This gift code is not valid or was used.", "Invalid code")
    club["usedGiftCodes"].append(code)
    score = STATE["club"]["giftCodes"][code]
    _score(req, score, "Gift code", 1)
    return {"scoreCount": score}


def _reward(req, c):
    base = {k: c.get(k) for k in ("id", "title", "hashIcon", "description", "campaignType", "startTime", "expiryTime")}
    return dict(base, status=_status(c), remainingDays=_days(iso(), c.get("expiryTime") or iso()),
                toActivateDays=_days(iso(), c.get("startTime") or iso()), isUserJoined=c["id"] in _club(req)["joined"])


@route("GET", "marketing/api/v1/rewardCampaign/getAll")
def reward_campaigns(req):
    found = [_reward(req, c) for c in STATE["club"]["rewardCampaigns"]]
    for item in found:
        item.pop("isUserJoined")
    return page(found, req.q("offset", 0, int), req.q("size", None, int))


@route("GET", "marketing/api/v1/rewardCampaign/getPackageRewardCampaignDetails")
def package_campaign(req):
    c = find(STATE["club"]["rewardCampaigns"], "id", req.q("campaignId"), "campaign")
    earned = sum(h["score"] for h in _club(req)["history"] if h["score"] > 0 and h["scoreDate"] >= (c.get("startTime") or ""))
    steps = [{"requiredScore": s["requiredScore"], "rewardScore": s["rewardScore"],
              "accumulatedScore": min(earned, s["requiredScore"]), "isCompleted": earned >= s["requiredScore"]}
             for s in c.get("steps", [])]
    return dict(_reward(req, c), steps=steps, paid=any(s["isCompleted"] for s in steps),
                totalPaidReward=sum(s["rewardScore"] for s in steps if s["isCompleted"]))


@route("GET", "marketing/api/v1/rewardCampaign/getCoefficientRewardCampaignDetails")
def coefficient_campaign(req):
    c = find(STATE["club"]["rewardCampaigns"], "id", req.q("campaignId"), "campaign")
    return dict(_reward(req, c), dailyScoreThreshold=c.get("dailyScoreThreshold"),
                scoreCoefficient=c.get("scoreCoefficient"), totalPaidRewards=0)


@route("POST", "marketing/api/v1/rewardCampaign/join")
def join_campaign(req):
    c = find(STATE["club"]["rewardCampaigns"], "id", req.b("campaignId"), "campaign")
    if _status(c) != 1:
        raise ApiError(400, "bad_request", "Only an active campaign can be joined.", "Not possible")
    if c["id"] not in _club(req)["joined"]:
        _club(req)["joined"].append(c["id"])
