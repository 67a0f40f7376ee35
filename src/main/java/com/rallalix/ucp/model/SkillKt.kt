/*
 * Supplies hard-coded Skill records as freshly built lists, with no loading, parsing or network
 * access. getSkillData returns a short preview of two entries. getAllSkillData returns the full
 * set of eighteen entries, and its first two repeat the preview with the same field values. The
 * JvmName annotation makes Java callers reach both functions as static methods of a class named
 * SkillKt instead of the default SkillKtKt taken from the file name. Neither function keeps or
 * shares state, so they may be called in any order and any number of times.
 */
@file:JvmName("SkillKt")

package com.rallalix.ucp.model

/**
 * Builds a new list on every call, so a caller that adds, removes or edits entries (Skill fields
 * are var) changes only its own copy. The two entries are written out again here rather than taken
 * from getAllSkillData, so editing one function does not change the other.
 */
fun getSkillData(): MutableList<Skill> {
    // Insertion order is the order callers see, because nothing in this function sorts the list
    // afterwards.
    var skillList = ArrayList<Skill>()
    // First preview entry; it is a separate instance from its twin in getAllSkillData, so the two
    // compare equal only through data-class equals, which checks all four fields.
    skillList.add(
        Skill(
            time = "2021-01-23",
            title = "微波炉的危害有多大是真的吗",
            cover = "https://app.yinxiang.com/FileSharing.action?hash=1/559b560fcf49c2b26f5ec64d8f4b5dc2-22579",
            link = "https://app.yinxiang.com/fx/2cf119ec-b1d3-42d9-9b40-9488d432228f"
        )
    )
    // Second and last preview entry; its time is later than the first, so the preview reads oldest
    // first.
    skillList.add(
        Skill(
            time = "2021-02-19",
            title = "电动牙刷的危害有哪些",
            cover = "https://app.yinxiang.com/FileSharing.action?hash=1/31a834cafdef978b4cc4b8ef07207d01-18410",
            link = "https://app.yinxiang.com/fx/d37feb26-6813-41ee-9726-89a2587d973c"
        )
    )

    // The returned list always holds exactly two elements and is never empty.
    return skillList
}

/**
 * Builds the complete list afresh on each call, appending eighteen entries in ascending order of
 * time. Because time is a zero-padded year-month-day string, a plain text sort on it would give
 * the same order.
 */
fun getAllSkillData(): MutableList<Skill> {
    var skillList = ArrayList<Skill>()
    // The first two entries match getSkillData field for field, so the preview is a prefix of this
    // list.
    skillList.add(
        Skill(
            time = "2021-01-23",
            title = "微波炉的危害有多大是真的吗",
            cover = "https://app.yinxiang.com/FileSharing.action?hash=1/559b560fcf49c2b26f5ec64d8f4b5dc2-22579",
            link = "https://app.yinxiang.com/fx/2cf119ec-b1d3-42d9-9b40-9488d432228f"
        )
    )
    skillList.add(
        Skill(
            time = "2021-02-19",
            title = "电动牙刷的危害有哪些",
            cover = "https://app.yinxiang.com/FileSharing.action?hash=1/31a834cafdef978b4cc4b8ef07207d01-18410",
            link = "https://app.yinxiang.com/fx/d37feb26-6813-41ee-9726-89a2587d973c"
        )
    )
    skillList.add(
        Skill(
            time = "2021-02-27",
            title = "激光投影机和普通投影机的区别",
            cover = "https://app.yinxiang.com/FileSharing.action?hash=1/d8891aead87c068dd827af32d5447364-35597",
            link = "https://app.yinxiang.com/fx/4a5314fd-b26f-4390-aff5-d80b4ab3cdb0"
        )
    )
    skillList.add(
        Skill(
            time = "2021-03-05",
            title = "打印机硒鼓和墨盒的区别是什么",
            cover = "https://app.yinxiang.com/FileSharing.action?hash=1/fb1af609fff51a1dd50523cbe9d25c13-24088",
            link = "https://app.yinxiang.com/fx/8b439a07-b896-44dd-9b23-0afc3115a96f"
        )
    )
    skillList.add(
        Skill(
            time = "2021-03-07",
            title = "隔离开关和断路器区别有哪些",
            cover = "https://app.yinxiang.com/FileSharing.action?hash=1/4b9ddb1812d88357c6dca80eac3f64f4-31723",
            link = "https://app.yinxiang.com/fx/8cfad409-9807-449f-9d47-f5b21c8e7edd"
        )
    )
    // This entry and the next share the same time value, so a sort by time alone would leave their
    // relative order to the sort's stability.
    skillList.add(
        Skill(
            time = "2021-03-15",
            title = "超声波除螨仪有用吗真的能除螨吗",
            cover = "https://app.yinxiang.com/FileSharing.action?hash=1/79adc6d822b7dc5ba965fc33f8138833-22888",
            link = "https://app.yinxiang.com/fx/aa2b0cdf-5e26-47db-8529-24b99ef7aa56"
        )
    )
    skillList.add(
        Skill(
            time = "2021-03-15",
            title = "电缆故障测试仪的原理是什么",
            cover = "https://app.yinxiang.com/FileSharing.action?hash=1/780816ee4b3eac3c337e977ae12d5348-38969",
            link = "https://app.yinxiang.com/fx/d5eb331e-3f4f-4078-94f0-ad0fae8704fa"
        )
    )
    skillList.add(
        Skill(
            time = "2021-03-20",
            title = "冰箱压缩机工作原理图解",
            cover = "https://app.yinxiang.com/FileSharing.action?hash=1/ba76e8fa087805152ed9ad1ccc5f9624-35876",
            link = "https://app.yinxiang.com/fx/1e458a08-a7cb-409c-a1f8-8e5ea69b6b82"
        )
    )
    skillList.add(
        Skill(
            time = "2021-04-03",
            title = "CPU超频好还是不超频好有什么坏处",
            cover = "https://app.yinxiang.com/FileSharing.action?hash=1/ba76e8fa087805152ed9ad1ccc5f9624-35876",
            link = "https://app.yinxiang.com/fx/1e458a08-a7cb-409c-a1f8-8e5ea69b6b82"
        )
    )
    skillList.add(
        Skill(
            time = "2021-04-09",
            title = "CPU型号怎么看性能后面带u和h什么意思",
            cover = "https://app.yinxiang.com/FileSharing.action?hash=1/73d98aa17f49f0a5270bf631cdd38f8f-34337",
            link = "https://app.yinxiang.com/fx/a6926bf9-13bf-4c25-8d15-bbc11d574e42"
        )
    )
    skillList.add(
        Skill(
            time = "2021-04-19",
            title = "光学变焦和数码变焦的区别是什么",
            cover = "https://app.yinxiang.com/FileSharing.action?hash=1/5847fd94d7032e2bdc27e1b7cf8a7c17-18853",
            link = "https://app.yinxiang.com/fx/2a6ef9c9-e788-4aa0-91d7-e1ffda1e11d0"
        )
    )
    skillList.add(
        Skill(
            time = "2021-04-29",
            title = "笔记本电脑HDMI接口是干什么的",
            cover = "https://app.yinxiang.com/FileSharing.action?hash=1/559b560fcf49c2b26f5ec64d8f4b5dc2-22579",
            link = "https://app.yinxiang.com/fx/2cf119ec-b1d3-42d9-9b40-9488d432228f"
        )
    )
    skillList.add(
        Skill(
            time = "2021-05-03",
            title = "吹空调会导致面瘫！三大空调使用注意事项",
            cover = "https://app.yinxiang.com/FileSharing.action?hash=1/902dd659d6e065b4837ebbf654a2b4b1-36410",
            link = "https://app.yinxiang.com/fx/a9e14f9c-4ece-4b93-a4ac-d343c7214a2b"
        )
    )
    skillList.add(
        Skill(
            time = "2021-05-12",
            title = "电子屏幕成瘾让孩子“降级”了 8招避玩手机上瘾",
            cover = "https://app.yinxiang.com/FileSharing.action?hash=1/96a66843e7cd359ecf56fa0fd150f012-22611",
            link = "https://app.yinxiang.com/fx/9479ef0f-ba5d-4320-a411-fa3294fe3b10"
        )
    )
    skillList.add(
        Skill(
            time = "2021-05-30",
            title = "低头族长时间玩手机，脑子居然“漏水”了",
            cover = "https://app.yinxiang.com/FileSharing.action?hash=1/a2cf64aef5f79600fe2ac2af82b3dbcf-49845",
            link = "https://app.yinxiang.com/fx/dc4287ed-6c8c-4fc4-a521-88e2c15d897d"
        )
    )
    skillList.add(
        Skill(
            time = "2021-06-02",
            title = "减少看屏幕时间，8种简单方法可帮助你",
            cover = "https://app.yinxiang.com/FileSharing.action?hash=1/b5b658b7a5f7e890011a1ebb19789c3e-60300",
            link = "https://app.yinxiang.com/fx/39b8e934-47bb-4dcf-a8e6-f2fd98dca66f"
        )
    )
    skillList.add(
        Skill(
            time = "2021-06-07",
            title = "卓良豆浆机和禾元豆浆机是一家吗",
            cover = "https://app.yinxiang.com/FileSharing.action?hash=1/0b3f6b9134ca4ef52720f712b2132c10-30548",
            link = "https://app.yinxiang.com/fx/a6751bb6-3290-4e25-acc5-2aa41bba0253"
        )
    )
    // This is the last entry and carries the latest time; a new entry with a later time goes after
    // it to keep the list ascending.
    skillList.add(
        Skill(
            time = "2021-07-01",
            title = "电风扇的历史演变过程",
            cover = "https://app.yinxiang.com/FileSharing.action?hash=1/83d0fb43403acb0e25fb66d5160cb044-39604",
            link = "https://app.yinxiang.com/fx/7e04eb02-01f6-4ca6-b629-59afd9bd9976"
        )
    )
    // Callers get eighteen entries, with the newest at the last index, not the first.
    return skillList
}
